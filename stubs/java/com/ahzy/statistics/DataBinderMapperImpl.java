// Stand-in for the data-binding mapper of the ahzy statistics library: no layouts of its own.
package com.ahzy.statistics;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

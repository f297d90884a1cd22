// Stand-in for the data-binding mapper of the ahzy TopOn ad library: no layouts of its own.
package com.ahzy.topon;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

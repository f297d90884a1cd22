// Stand-in for the data-binding mapper of the rainy dialog library: no layouts of its own.
package com.rainy.dialog;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

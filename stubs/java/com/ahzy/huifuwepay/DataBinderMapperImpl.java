// Stand-in for the data-binding mapper of the ahzy Huifu WeChat Pay library: no layouts of its own.
package com.ahzy.huifuwepay;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

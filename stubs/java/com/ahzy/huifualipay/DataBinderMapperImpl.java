// Stand-in for the data-binding mapper of the ahzy Huifu Alipay library: no layouts of its own.
package com.ahzy.huifualipay;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

// Stand-in for the data-binding mapper of the ahzy WeChat sign-in/pay library: no layouts of its own.
package com.ahzy.wechatloginpay;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

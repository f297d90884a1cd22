// Stand-in for the data-binding mapper of the ahzy QQ sign-in library: no layouts of its own.
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}

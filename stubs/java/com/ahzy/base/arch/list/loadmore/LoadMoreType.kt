// Stand-in for the ahzy framework's list load-more modes.
package com.ahzy.base.arch.list.loadmore

enum class LoadMoreType { NONE }

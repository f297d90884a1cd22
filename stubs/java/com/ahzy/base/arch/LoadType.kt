// Stand-in for the ahzy framework's list load kinds: a first fetch or a refresh.
package com.ahzy.base.arch

enum class LoadType { FETCH, REFRESH }

// Stand-in for the ahzy TopOn ad module's page visibility state.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }

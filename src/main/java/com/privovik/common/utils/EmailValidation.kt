package com.privovik.common.utils

fun CharSequence?.isValidEmail(): Boolean = isValidEmail(this)

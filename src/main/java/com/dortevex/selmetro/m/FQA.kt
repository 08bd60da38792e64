package com.dortevex.selmetro.m

/** The FAQ entry of the help API; one class serves both response types. */
typealias FQA = com.weldelia.eufycommon.network.response.FQA

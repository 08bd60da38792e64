package com.dortevex.selmetro.utils

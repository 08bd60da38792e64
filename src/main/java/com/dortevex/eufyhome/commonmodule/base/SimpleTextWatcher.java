package com.dortevex.eufyhome.commonmodule.base;

import com.galbenor.baselibrary.common.BaseTextWatcher;

/** The no-op TextWatcher of BaseTextWatcher under this module's name. */
public class SimpleTextWatcher extends BaseTextWatcher {
}

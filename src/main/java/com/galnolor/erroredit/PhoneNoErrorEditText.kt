/*
 * Limits an error edit text to digits and reformats its content into space-separated groups as the
 * user types. The view registers itself as its own text watcher. It registers again on attach and
 * drops the watcher on detach, and only onTextChanged does any work. getRealPhoneNo returns the
 * number without the spaces.
 */
package com.galnolor.erroredit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

/**
 * 手机号错误输入框，输入时按 3-4-4 位自动插入空格
 */
class PhoneNoErrorEditText : ErrorEditText, TextWatcher {
    private val stringBuilder: StringBuilder by lazy {
        StringBuilder()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.inputType = InputType.TYPE_CLASS_NUMBER
        // 13 is 3 + 4 + 4 = 11 digits plus the two separating spaces.
        filters = mutableListOf<InputFilter>(InputFilter.LengthFilter(13)).toTypedArray()
        addTextChangedListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the watcher from being registered twice when the constructor's
        // registration is still active.
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(this)
    }


    /**
     * 获取真实输入的手机号，去掉空格的实际手机号
     */
    fun getRealPhoneNo(): String {
        return text.toString().replace(" ", "")

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, lengthAfter: Int) {
        if (text.isNullOrEmpty()) {
            return
        }
        // Rebuilds the formatted text on every change. Spaces are kept only at indices 3 and 8,
        // and any other space is dropped. A space is inserted before the 4th or 9th character when
        // that character isn't one, so typing 1234 gives "123 4".
        stringBuilder.delete(0, stringBuilder.length)
        for (i in text.indices) {
            if (i == 3 || i == 8 || text[i] != ' ') {
                stringBuilder.append(text[i])
                if (stringBuilder.length == 4 || stringBuilder.length == 9) {
                    if (stringBuilder[stringBuilder.length - 1] != ' ') {
                        stringBuilder.insert(stringBuilder.length - 1, ' ')
                    }
                }
            }
        }
        // setText re-enters onTextChanged, which then finds the text already formatted and stops.
        if (stringBuilder.toString() != text.toString()) {
            // The cursor goes after the edited character, moves past a space inserted while
            // typing, or steps back one place on a deletion.
            var index = start + 1
            if (stringBuilder[start] == ' ') {
                if (before == 0) {
                    index++
                } else {
                    //删除
                    index--
                }
            } else {
                if (before == 1) {
                    index--
                }
            }
            setText(stringBuilder.toString())
            setSelection(index)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

/*
 * Shows a portrait-only consent screen whose linked text opens policy pages and whose two buttons
 * accept or decline. Accepting stores the current time in seconds and two flags, initialises the
 * privacy SDK helper, starts GuideActivity and closes. Declining only closes. onCreate sets the
 * layout, then initData builds the linked text with this activity as the span listener, and
 * initEventListener wires both buttons to onClick.
 */
package com.dortevex.selmetro.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.galbenor.baselibrary.listener.OnSpanClickListener
import com.galbenor.baselibrary.utils.SpanUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.SDkInitHelper
import com.dortevex.selmetro.ui.activity.guide.GuideActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 *
 * GDBR 数据隐私授权页
 *
 */
class GdbrActivity : AppCompatActivity(), OnSpanClickListener,View.OnClickListener {


  override fun onClick(v: View?) {
    try {
      when(v?.id){
        R.id.btn_yes -> {
          // The time is stored as whole seconds in string form, and the flags are written before
          // SDK setup and navigation run.
          EufySpHelper.putString(this, "lastTime",(System.currentTimeMillis()/1000).toString())
          EufySpHelper.putBoolean(this,"gdbrUpdate",false)
          EufySpHelper.putBoolean(this,"gdbrClickYes",true)
          SDkInitHelper.initPrivacySdk(this)
          startActivity<GuideActivity>()
          finish()
        }
        R.id.btn_no -> {
          finish()
        }
      }
    } catch (e: Throwable) {
      // Any throwable from accepting or declining is logged instead of crashing, and the screen
      // stays open if it happens before finish.
      LogUtil.e("GdbrActivity onClick ${Log.getStackTraceString(e)}")
    }
  }


  /**
   * 点击事件，跳转不同页面
   */
  override fun onSpanClick(textId: Int) {
    // Each linked string opens the same page with its own paramPrivacyId: terms 2, data policy 1,
    // privacy policy 0; other ids do nothing.
    when (textId) {
      R.string.account_terms_use ->  startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 2)
      R.string.account_data_policy -> startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 1)
      R.string.account_privacy_policy -> startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 0)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    setContentView(R.layout.activity_gdpr)
    StatusBarUtil.setLightStatusBar(window,Color.parseColor("#cc73fbe3"))
    initData()
    initEventListener()
  }

  private fun initData() {
    val text = SpanUtil.getColorSpan(this, R.color.life_c1, R.string.welcome_gdpr, false, false,
        this, R.string.account_terms_use, R.string.account_privacy_policy, R.string.account_data_policy)
    find<TextView>(R.id.text_privacy).text = text
    // LinkMovementMethod makes the spans clickable, and the transparent highlight stops a tapped
    // link from showing a coloured background.
    find<TextView>(R.id.text_privacy).movementMethod = LinkMovementMethod.getInstance()
    find<TextView>(R.id.text_privacy).highlightColor = resources.getColor(R.color.transparent)
  }

  private fun initEventListener() {
    find<View>(R.id.btn_no).setOnClickListener(this)
    find<View>(R.id.btn_yes).setOnClickListener(this)
  }


}

/*
 * A dialog whose only content is a TextView: type "0" asks for phone-state access, and any other
 * string asks for storage read/write.
 */
package com.cytaria.weather.allpeople.ui.splash

import android.app.Dialog
import android.content.Context
import android.widget.TextView

class PermissionDialog(context: Context, type: String) : Dialog(context) {

    init {
        setContentView(TextView(context).apply {
            text = if (type == "0") "需要读取手机状态" else "需要读写存储"
        })
    }
}

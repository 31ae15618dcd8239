// Stand-in for gun0912 tedonactivityresult (not served): the result of a started activity.
package com.gun0912.tedonactivityresult.model

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)

// Stand-in for the ad SDK's exit screen: a plain dialog with no ad; both buttons go to the listener.
package com.qian.shell;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class QSAD {
	public static void a(Context context, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setMessage("确定要退出吗?")
				.setPositiveButton("退出", listener)
				.setNegativeButton("取消", listener).show();
	}
}

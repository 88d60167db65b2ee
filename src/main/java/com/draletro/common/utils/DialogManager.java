/*
 * Shows dialogs from static helpers. Action sheets report a tap either as an index or as a (code,
 * name) pair decoded by JsonConstants. Tip dialogs with one or two buttons report to
 * OnTipsDialogBtnClickListener, and a settings prompt covers missing permissions. Each call builds
 * and shows a new dialog and keeps no state. Listeners may be null. Every tip-dialog button
 * handler calls its callback before dismissing the dialog.
 */
package com.draletro.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.draletro.wanleme.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.draletro.common.constants.JsonConstants;
import com.draletro.core.interfaces.OnDialogItemSelectListener;

public class DialogManager {

    /**
     * Shows a bottom action sheet over the given items, passes the tapped index to the optional
     * listener, then closes. The title row appears only when the title is non-empty.
     */
    public static void showSelectDialog(final Context context, final String[] items, final String title, final OnDialogItemSelectListener onDialogItemSelectListener) {
        final ActionSheetDialog dialog = new ActionSheetDialog(context, items, null);
        dialog.isTitleShow(!TextUtils.isEmpty(title));
        dialog.lvBgColor(Color.WHITE);
        dialog.titleBgColor(Color.WHITE);
        // Passing null turns off the list's entry animation.
        dialog.layoutAnimation(null);
        // cancelText here takes a color value, so it tints the cancel button rather than changing
        // its label.
        dialog.itemTextColor(context.getResources().getColor(R.color.color_333333))
                .cancelText(context.getResources().getColor(com.aliyun.demo.R.color.main_color))
                .itemTextSize(15f);
        if (!TextUtils.isEmpty(title)) {
            dialog.title(title);
        }
        dialog.titleTextSize_SP(14.5f)
                .show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener may be null; the sheet still closes on every tap.
                if (onDialogItemSelectListener != null) {
                    onDialogItemSelectListener.onItemSelect(position);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Works like the sheet above, but its labels come from a JSON {name, code} list. Names and
     * codes are parsed into parallel arrays, so a tap at position i reports codes[i] and names[i].
     * For example, with the getSex list, a tap on the second row reports ("MAN", "男").
     */
    public static void showSelectDialog(final Context context, String jsonStr, String title, final OnDialogItemSelectListener onDialogItemSelectListener) {
        final String[] names = JsonConstants.getNames(jsonStr);
        final String[] codes = JsonConstants.getCodes(jsonStr);
        final ActionSheetDialog dialog = new ActionSheetDialog(context, names, null);
        dialog.isTitleShow(!TextUtils.isEmpty(title));
        dialog.lvBgColor(Color.WHITE);
        dialog.titleBgColor(Color.WHITE);
        dialog.layoutAnimation(null);
        dialog.itemTextColor(context.getResources().getColor(R.color.color_333333))
                .cancelText(context.getResources().getColor(com.aliyun.demo.R.color.main_color))
                .itemTextSize(15f);
        if (!TextUtils.isEmpty(title)) {
            dialog.title(title);
        }
        dialog.titleTextSize_SP(14.5f)
                .show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onDialogItemSelectListener != null) {
                    onDialogItemSelectListener.onItemSelect(codes[position], names[position]);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-button tip dialog that keeps the library's default button labels. The first button
     * reports onCancle and the second reports onConfirm.
     */
    public static void showTipsDialog(Context context, String contentStr,final OnTipsDialogBtnClickListener onTipsDialogBtnClickListener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .cornerRadius(5)
                .content(contentStr)
                .contentGravity(Gravity.CENTER)
                .widthScale(0.85f)
                .show();
        // Each button callback runs before dismiss(), so the listener sees onCancle or onConfirm
        // first and onDismiss afterwards.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if (onTipsDialogBtnClickListener != null) {
                            onTipsDialogBtnClickListener.onCancle();
                        }
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if (onTipsDialogBtnClickListener != null) {
                            onTipsDialogBtnClickListener.onConfirm();
                        }
                        dialog.dismiss();
                    }
                });

        // onDismiss fires whenever the dialog closes, including closes that are not button
        // presses.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onTipsDialogBtnClickListener != null) {
                    onTipsDialogBtnClickListener.onDismiss();
                }
            }
        });
    }

    /**
     * One-button variant with a fixed confirm label. It registers no dismiss listener, so only
     * onConfirm is ever called; this dialog never calls onCancle or onDismiss.
     */
    public static void showOneBtnDialog(Context context, String contentStr,final OnTipsDialogBtnClickListener onTipsDialogBtnClickListener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .cornerRadius(5)
                .content(contentStr)
                .contentGravity(Gravity.CENTER)
                .btnText( "确定")
                .btnNum(1)
                .widthScale(0.85f)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if (onTipsDialogBtnClickListener != null) {
                            onTipsDialogBtnClickListener.onConfirm();
                        }
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Works like the two-button tip dialog, but with caller-supplied labels. cancle labels the
     * first button and confirm the second, matching the onCancle and onConfirm callbacks below.
     */
    public static void showTipsDialog(Context context, String contentStr,String cancle,String confirm,final OnTipsDialogBtnClickListener onTipsDialogBtnClickListener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .cornerRadius(5)
                .content(contentStr)
                .contentGravity(Gravity.CENTER)
                .btnText(cancle, confirm)
                .widthScale(0.85f)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if (onTipsDialogBtnClickListener != null) {
                            onTipsDialogBtnClickListener.onCancle();
                        }
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if (onTipsDialogBtnClickListener != null) {
                            onTipsDialogBtnClickListener.onConfirm();
                        }
                        dialog.dismiss();
                    }
                });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onTipsDialogBtnClickListener != null) {
                    onTipsDialogBtnClickListener.onDismiss();
                }
            }
        });
    }


    /**
     * Dialog telling the user that permissions are missing, with a shortcut to the app settings.
     */
    public static void showMissingPermissionDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // When button cancel is clicked, dismiss the dialog.
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // Setting button. When button setting is clicked, start application
        // details interface in setting, then user can set manually.
        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    // Opens this app's details page in system settings, where the user can grant
                    // permissions by hand. The page is reached through a "package:" URI built from
                    // the context's package name.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:"
                                + context.getPackageName());
                        intent.setData(uri);
                        context.startActivity(intent);
                    }


                });


        // The dialog is not cancelable, so the back key does not close it and only the two buttons
        // do. The platform dismisses it after either button handler returns.
        builder.setCancelable(false);
        builder.show();
    }



    /**
     * 弹窗按钮点击事件
     */
    public interface OnTipsDialogBtnClickListener{
        /**
         * These run on a button tap before the dialog is dismissed. onDismiss comes last, and only
         * from dialogs that register a dismiss listener.
         */
        public void onConfirm();
        public void onCancle();
        public void onDismiss();
    }
}

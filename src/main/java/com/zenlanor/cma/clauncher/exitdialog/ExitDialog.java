/*
 * Shows a square exit dialog sized from the screen width, with two buttons: one closes it and
 * calls the caller's exit callback, the other closes it and opens a store search for launcher
 * themes. showExitDialog inflates the layout, hands the dialog to both click listeners, shows it,
 * and only then sets the window size and content view.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v542279ccb70366ba6adf1de2.R;

public final class ExitDialog
{

    public ExitDialog()
    {
    }

    public static void showExitDialog(final Context mContext, final ExitListener exitListener)
    {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View customView = View.inflate(mContext, R.layout.exit_dialog, null);
        int screenWidth = DisplayUtils.getScreenWidth(mContext);
        ImageView imageViewBg = (ImageView)customView.findViewById(R.id.iv_background);
        TextView quitTv = (TextView)customView.findViewById(R.id.bt_quit);
        TextView getMoreThemeTv = (TextView)customView.findViewById(R.id.bt_get_more_theme);
        android.view.ViewGroup.LayoutParams params = imageViewBg.getLayoutParams();
        // The background image is half the dialog's width, e.g. a 1080 px screen gives (int)1047.6
        // = 1047, then 1047 / 2 = 523 px.
        params.height = (int)(0.97F * screenWidth) / 2;
        quitTv.setOnClickListener(new QuitClickListener(dialog, mContext, exitListener));
        getMoreThemeTv.setOnClickListener(new ThemeMoreClickListener(dialog, mContext));
        dialog.show();
        // Width and height both come from 97% of the screen width, which makes the dialog square.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = (int)(screenWidth * 0.97F);
        wl.height = (int)(screenWidth * 0.97F);
        window.setAttributes(wl);
        dialog.setContentView(customView);
        mContext.getPackageName();
    }

    public interface ExitListener
    {

        void onExit();
    }

    static final class DisplayUtils
    {

        static int getScreenWidth(final Context mContext)
        {
            // This is the current display width in pixels, so it follows the orientation at call
            // time.
            return mContext.getResources().getDisplayMetrics().widthPixels;
        }
    }

    private record QuitClickListener(AlertDialog dialog, Context mContext, ExitListener exitListener) implements View.OnClickListener
    {

        public void onClick(final View view)
        {
            // The dialog is closed before the callback runs, so the caller acts with it gone.
            dialog.dismiss();
            exitListener.onExit();
        }
    }

    private record ThemeMoreClickListener(AlertDialog dialog, Context mContext) implements View.OnClickListener
    {

        public void onClick(final View view)
        {
            dialog.dismiss();
            // If no installed app handles the market: scheme, startActivity throws
            // ActivityNotFoundException, which this code does not catch.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
        }
    }
}

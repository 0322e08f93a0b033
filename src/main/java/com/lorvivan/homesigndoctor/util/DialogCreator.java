/*
 * Builds plain Android dialogs from app layouts in the select_image_dialog style, and declares
 * callback interfaces for dialog results. Each of the two factory methods inflates a layout, fills
 * its text views from the arguments, attaches the caller's click listener and returns the dialog
 * without showing it, so the caller must call show(). Both dialogs can be closed with the back key
 * or a touch outside them.
 */
package com.lorvivan.homesigndoctor.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;

/**
 * Dialog创建器：弹出不同的Dialog
 */
public class DialogCreator {

    public interface OnInstallListener {
        void onCancel();

        void onInstall();
    }

    public interface OnUpdateListener {
        void onCancel();

        void onUpdate();
    }

    /**
     * One listener serves both the yes and the cancel view, so the caller tells them apart by view
     * id (R.id.yes or R.id.cancel). Clicks on these custom views do not close the Dialog by
     * themselves, so the listener has to dismiss it. The title and yes text replace the layout's
     * text, while the cancel view keeps its layout text.
     */
    public static Dialog createDefaultDialog(Context context, String title, String yesBtn,
                                       View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.delete_dialog,
                null);
        TextView tips_title = (TextView) view.findViewById(R.id.title);
        tips_title.setText(title);
        TextView yes = (TextView) view.findViewById(R.id.yes);
        yes.setText(yesBtn);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        yes.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        return dialog;
    }

    public interface  OnSelectTimeListener {
        void onCancel();

        void onComfig(String hospital, String depart, String doctor, String time,String payType);
    }
    /**
     * Only the confirm view (R.id.comfig) gets the listener, and that listener must dismiss the
     * dialog itself. Setting the content view before the findViewById calls is harmless, because
     * the views are looked up on the inflated view and not on the dialog.
     */
    public static Dialog createHintDialog(Context context,String hospitalName, String departName, String doctorName,
                                       String time,View.OnClickListener onSelectTimeListener) {
        Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
        dialog.setContentView(view);
        TextView hospital = (TextView) view.findViewById(R.id.hospital);
        TextView depart = (TextView) view.findViewById(R.id.depart);
        TextView doctor = (TextView) view.findViewById(R.id.doctor);
        TextView time_ = (TextView) view.findViewById(R.id.time);
        TextView comfig= (TextView) view.findViewById(R.id.comfig);
        hospital.setText(hospitalName);
        depart.setText(departName);
        doctor.setText(doctorName);
        time_.setText(time);
        comfig.setOnClickListener(onSelectTimeListener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    public interface OnClickListener {
        void onComfig(int choice);

        void onCancel();
    }



    /**
     * Passes the clicked position together with three of the row's TextViews, so the receiver can
     * read or change them directly.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TextView dateText, TextView timeText, TextView docname);
    }
}

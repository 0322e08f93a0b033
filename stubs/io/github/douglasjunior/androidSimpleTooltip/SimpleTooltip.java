/*
 * Stand-in for the Android Simple Tooltip library (not served by any registry): a text bubble with
 * an arrow, shown above (Gravity.TOP) or below (any other gravity) its anchor view in a full-screen
 * popup whose overlay is clear or dimmed; a tap anywhere dismisses it. When animated, the bubble
 * bobs gently toward the anchor.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final Builder mBuilder;
    private final PopupWindow mPopup;
    private ObjectAnimator mAnimator;

    private SimpleTooltip(Builder builder) {
        mBuilder = builder;
        mPopup = new PopupWindow(builder.context);
        mPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setClippingEnabled(false);
        mPopup.setFocusable(true);
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
            }
        });
    }

    private void dismiss() {
        mPopup.dismiss();
    }

    public void show() {
        final Context context = mBuilder.context;
        final View anchor = mBuilder.anchorView;
        final boolean above = mBuilder.gravity == Gravity.TOP;
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(mBuilder.transparentOverlay ? Color.TRANSPARENT : 0x99000000);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final LinearLayout tooltip = new LinearLayout(context);
        tooltip.setOrientation(LinearLayout.VERTICAL);
        tooltip.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView text = new TextView(context);
        text.setText(mBuilder.text);
        text.setTextColor(mBuilder.textColor);
        int padding = (int) (8 * density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(mBuilder.backgroundColor);
        bubble.setCornerRadius(4 * density);
        text.setBackground(bubble);
        ArrowView arrow = new ArrowView(context, mBuilder.arrowColor, above);
        LinearLayout.LayoutParams arrowLp = new LinearLayout.LayoutParams((int) (16 * density), (int) (8 * density));
        if (above) {
            tooltip.addView(text);
            tooltip.addView(arrow, arrowLp);
        } else {
            tooltip.addView(arrow, arrowLp);
            tooltip.addView(text);
        }
        overlay.addView(tooltip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mPopup.setContentView(overlay);

        final int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        mPopup.showAtLocation(anchor.getRootView(), Gravity.NO_GRAVITY, 0, 0);
        overlay.post(new Runnable() {
            @Override
            public void run() {
                int[] overlayOnScreen = new int[2];
                tooltip.getRootView().getLocationOnScreen(overlayOnScreen);
                float anchorX = anchorOnScreen[0] - overlayOnScreen[0];
                float anchorY = anchorOnScreen[1] - overlayOnScreen[1];
                float x = anchorX + anchor.getWidth() / 2f - tooltip.getWidth() / 2f;
                x = Math.max(0, Math.min(x, ((View) tooltip.getParent()).getWidth() - tooltip.getWidth()));
                tooltip.setX(x);
                tooltip.setY(above ? anchorY - tooltip.getHeight() : anchorY + anchor.getHeight());
                if (mBuilder.animated) {
                    float distance = 4 * context.getResources().getDisplayMetrics().density;
                    mAnimator = ObjectAnimator.ofFloat(tooltip, "translationY", tooltip.getTranslationY(),
                            tooltip.getTranslationY() + (above ? distance : -distance));
                    mAnimator.setDuration(800);
                    mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    mAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    mAnimator.start();
                }
            }
        });
    }

    private static class ArrowView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean mPointDown;

        ArrowView(Context context, int color, boolean pointDown) {
            super(context);
            mPaint.setColor(color);
            mPointDown = pointDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth();
            float h = getHeight();
            if (mPointDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, mPaint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private int arrowColor = Color.BLACK;
        private int backgroundColor = Color.BLACK;
        private int textColor = Color.WHITE;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * false dims the screen around the tooltip.
         */
        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}

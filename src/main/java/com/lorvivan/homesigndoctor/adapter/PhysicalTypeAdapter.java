/*
 * Binds each PhysicalType to a table row showing its name, its score and five guide buttons.
 * convert colors each button blue when its guide text is non-empty and adds a click listener that
 * opens a tooltip built by create. Empty guide texts get gray colors and have their listener
 * cleared. Rows alternate between white and light gray backgrounds by layout position.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.PhysicalType;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.List;

/**
 * @description: 体质结果表
 */

public class PhysicalTypeAdapter extends BaseQuickAdapter<PhysicalType> {

    /**
     * This field hides the base adapter's own mContext, so every use in this class reads the
     * context passed to the constructor.
     */
    private Context mContext;

    public PhysicalTypeAdapter(Context context, List<PhysicalType> types) {
        super(R.layout.item_physical_type, types);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PhysicalType type) {
        baseViewHolder.setText(R.id.tv_name, type.getName());
        baseViewHolder.setText(R.id.tv_code, "得分" + type.getCode());

        // When the guide is null, the five guide views keep whatever colors and listeners the
        // reused holder last received.
        if (type.getGuide() != null) {
            //the last item shows its tooltip above the anchor, the others below
            final int gravity = getItemCount() - 1 == baseViewHolder.getLayoutPosition() ? Gravity.TOP : Gravity.BOTTOM;
            // Each of the five blocks below follows the same pattern for one guide field, so a
            // change to one usually needs the same change in the other four.
            if (!TextUtils.isEmpty(type.getGuide().getQzts())) {
                baseViewHolder.setBackgroundColor(R.id.tv_QZTS, ContextCompat.getColor(mContext, R.color.bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_QZTS, ContextCompat.getColor(mContext, R.color.white));
                baseViewHolder.setOnClickListener(R.id.tv_QZTS, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new tooltip is built on every click, anchored to the tapped view. The
                        // gravity that convert captured at bind time is used, so with nine items
                        // only position 8 opens upward.
                        create(baseViewHolder.getView(R.id.tv_QZTS), type.getGuide().getQzts(), gravity).show();
                    }
                });
            } else {
                baseViewHolder.setBackgroundColor(R.id.tv_QZTS, ContextCompat.getColor(mContext, R.color.bg_guide_gray));
                // The listener is removed because holders are reused. Otherwise tapping a gray
                // button could open the tooltip of an item bound earlier.
                baseViewHolder.getView(R.id.tv_QZTS).setOnClickListener(null);
                baseViewHolder.setTextColor(R.id.tv_QZTS, ContextCompat.getColor(mContext, R.color.text_guide_gray));
            }
            if (!TextUtils.isEmpty(type.getGuide().getYsty())) {
                baseViewHolder.setBackgroundColor(R.id.tv_YSTY, ContextCompat.getColor(mContext, R.color.bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_YSTY, ContextCompat.getColor(mContext, R.color.white));
                baseViewHolder.setOnClickListener(R.id.tv_YSTY, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create(baseViewHolder.getView(R.id.tv_YSTY), type.getGuide().getYsty(), gravity).show();
                    }
                });
            } else {
                baseViewHolder.setBackgroundColor(R.id.tv_YSTY, ContextCompat.getColor(mContext, R.color.bg_guide_gray));
                baseViewHolder.getView(R.id.tv_YSTY).setOnClickListener(null);
                baseViewHolder.setTextColor(R.id.tv_YSTY, ContextCompat.getColor(mContext, R.color.text_guide_gray));
            }
            if (!TextUtils.isEmpty(type.getGuide().getQjts())) {
                baseViewHolder.setBackgroundColor(R.id.tv_QJTS, ContextCompat.getColor(mContext, R.color.bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_QJTS, ContextCompat.getColor(mContext, R.color.white));
                baseViewHolder.setOnClickListener(R.id.tv_QJTS, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create(baseViewHolder.getView(R.id.tv_QJTS), type.getGuide().getQjts(), gravity).show();
                    }
                });
            } else {
                baseViewHolder.setBackgroundColor(R.id.tv_QJTS, ContextCompat.getColor(mContext, R.color.bg_guide_gray));
                baseViewHolder.getView(R.id.tv_QJTS).setOnClickListener(null);
                baseViewHolder.setTextColor(R.id.tv_QJTS, ContextCompat.getColor(mContext, R.color.text_guide_gray));
            }
            if (!TextUtils.isEmpty(type.getGuide().getYdbj())) {
                baseViewHolder.setBackgroundColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext, R.color.bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext, R.color.white));
                baseViewHolder.setOnClickListener(R.id.tv_YDBJ, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create(baseViewHolder.getView(R.id.tv_YDBJ), type.getGuide().getYdbj(), gravity).show();
                    }
                });
            } else {
                baseViewHolder.setBackgroundColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext, R.color.bg_guide_gray));
                baseViewHolder.getView(R.id.tv_YDBJ).setOnClickListener(null);
                baseViewHolder.setTextColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext, R.color.text_guide_gray));
            }
            if (!TextUtils.isEmpty(type.getGuide().getXwbj())) {
                baseViewHolder.setBackgroundColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext, R.color.bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext, R.color.white));
                baseViewHolder.setOnClickListener(R.id.tv_XWBJ, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create(baseViewHolder.getView(R.id.tv_XWBJ), type.getGuide().getXwbj(), gravity).show();
                    }
                });
            } else {
                baseViewHolder.setBackgroundColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext, R.color.bg_guide_gray));
                baseViewHolder.getView(R.id.tv_XWBJ).setOnClickListener(null);
                baseViewHolder.setTextColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext, R.color.text_guide_gray));
            }
        }
        //set alternating background color
        if (baseViewHolder.getLayoutPosition() % 2 == 1) {
            // Odd positions get white and even ones light gray, so position 0 is gray, 1 is white
            // and 2 is gray.
            baseViewHolder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.white));
        } else {
            baseViewHolder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.bg_gray_light));
        }
    }

    /**
     * Builds, but does not show, a tooltip with a red arrow and background and white text. It is
     * animated and has no transparent overlay, and the caller calls show().
     */
    private SimpleTooltip create(View anchorView, String content, int gravity) {
        return new SimpleTooltip.Builder(mContext)
                .arrowColor(ContextCompat.getColor(mContext, R.color.text_red))
                .backgroundColor(ContextCompat.getColor(mContext, R.color.text_red))
                .textColor(Color.WHITE)
                .anchorView(anchorView)
                .text(content)
                .gravity(gravity)
                .animated(true)
                .transparentOverlay(false)
                .build();
    }
}

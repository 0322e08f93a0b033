/*
 * Renders one list that mixes category rows (ChangeDrDwellerClassify) and resident rows
 * (ChangeDrDweller) and lets the user pick them with a radio icon. getItemViewType picks the row
 * kind from each element's runtime class. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the same element again to fill it. Taps leave through two listeners: a
 * category row click reports its layout position, and a radio icon tap reports position plus a
 * string value. The handlers call both listeners without null checks, so both setters must run
 * before rows can be tapped.
 */
package com.lorvivan.homesigndoctor.adapter;

import com.lorvivan.homesigndoctor.constant.Url;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.ChangeDrDweller;
import com.lorvivan.homesigndoctor.entity.ChangeDrDwellerClassify;
import com.fenbetor.library.glide.GlideCircleTransform;

import java.util.List;

public class ChangeDrDwellerClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row-kind codes returned by getItemViewType; an element of any other class also maps to
     * ITEM_CLASSIFY, so data must hold only the two entity classes or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private int ITEM_CLASSIFY = 1;
    private int ITEM_DW_DETAIL = 2;
    private Context mContext;
    /**
     * Kept by reference from the constructor, so the caller's later changes show up only after a
     * notify call on this adapter.
     */
    private List<Object> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnItemChooseListener onItemChooseListener;

    public ChangeDrDwellerClassifyAdapter(Context mContext, List<Object> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown viewType, which getItemViewType never returns because it
        // yields only 1 or 2.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_CLASSIFY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_dr_dweller_classify, parent, false);
            holder = new MyViewHolderClassify(view);
        } else if (viewType == ITEM_DW_DETAIL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_dr_choose_dweller, parent, false);
            holder = new MyViewHolderDetail(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolderClassify) {
            // The label joins type name and count, e.g. name "A" with count "3" shows "A(3)"; the
            // count is a String, so a null count shows as "null".
            final ChangeDrDwellerClassify item = (ChangeDrDwellerClassify) data.get(position);
            ((MyViewHolderClassify) holder).itemTv.setText(item.getTypeName() + "(" + item.getCount() + ")");
            // A category is selectable only when its count is non-empty and not "0": "3" enables
            // it, while "" or "0" disables the text, icon and row; Android does not fire click
            // listeners on disabled views.
            boolean enable = false;
            if (!TextUtils.isEmpty(item.getCount()) && !"0".equals(item.getCount())) {
                enable = true;
            } else {
                enable = false;
            }
            ((MyViewHolderClassify) holder).itemTv.setEnabled(enable);
            ((MyViewHolderClassify) holder).itemIv.setEnabled(enable);
            holder.itemView.setEnabled(enable);
            // The icon is set in both branches because recycled holders would otherwise keep the
            // previous row's selected image.
            if (item.isCheck()) {
                ((MyViewHolderClassify) holder).itemIv.setImageResource(R.drawable.icon_radio_button_selected);
            } else {
                ((MyViewHolderClassify) holder).itemIv.setImageResource(R.drawable.icon_radio_button_default);
            }

            // The position is read from the holder at click time, so the reported index matches
            // the row's current place in the layout.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });

            ((MyViewHolderClassify) holder).itemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a category the value passed on is its stored position turned into a
                    // String by concatenation.
                    onItemChooseListener.onItemChoose(v, holder.getLayoutPosition(), "" + item.getPosition());
                }
            });

        } else if (holder instanceof MyViewHolderDetail) {
            // Sex "2" shows the women string; any other value, including null, shows the man
            // string.
            final ChangeDrDweller item = (ChangeDrDweller) data.get(position);
            ((MyViewHolderDetail) holder).nameTv.setText(item.getName());
            ((MyViewHolderDetail) holder).sexTv.setText("2".equals(item.getSex()) ? mContext.getString(R.string.women) : mContext.getString(R.string.man));
            ((MyViewHolderDetail) holder).oldTv.setText(item.getAge());
            // Shares the avatar helper below, which reads getImageUrl from the resident.
            setRoundPatientAvatarChoose(mContext, ((MyViewHolderDetail) holder).avatarIv, item);
            if (item.isCheck()) {
                ((MyViewHolderDetail) holder).itemIv.setImageResource(R.drawable.icon_radio_button_selected);
            } else {
                ((MyViewHolderDetail) holder).itemIv.setImageResource(R.drawable.icon_radio_button_default);
            }
            ((MyViewHolderDetail) holder).itemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a resident the value passed on is its id, so the listener can tell the
                    // two row kinds apart by what it receives.
                    onItemChooseListener.onItemChoose(v, holder.getLayoutPosition(), item.getId());
                }
            });
        }

    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the element's class rather than a stored flag, so category and
        // resident objects can be mixed in any order.
        return data.get(position) instanceof ChangeDrDwellerClassify ? ITEM_CLASSIFY : (data.get(position) instanceof ChangeDrDweller ? ITEM_DW_DETAIL : ITEM_CLASSIFY);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the icon and label once per inflated category view.
     */
    class MyViewHolderClassify extends RecyclerView.ViewHolder {
        private ImageView itemIv;
        private TextView itemTv;

        public MyViewHolderClassify(View view) {
            super(view);
            itemIv = (ImageView) view.findViewById(R.id.iv_item);
            itemTv = (TextView) view.findViewById(R.id.tv_item);
        }
    }

    /**
     * Looks up the icon, avatar and text views once per inflated resident view.
     */
    class MyViewHolderDetail extends RecyclerView.ViewHolder {
        private ImageView itemIv;
        private ImageView avatarIv;
        private TextView nameTv;
        private TextView sexTv;
        private TextView oldTv;


        public MyViewHolderDetail(View view) {
            super(view);
            itemIv = (ImageView) view.findViewById(R.id.iv_item);
            avatarIv = (ImageView) view.findViewById(R.id.iv_avatar);
            nameTv = (TextView) view.findViewById(R.id.tv_name);
            sexTv = (TextView) view.findViewById(R.id.tv_sex);
            oldTv = (TextView) view.findViewById(R.id.tv_old);
        }
    }

    /**
     * 设置头像
     */
    public static void setRoundPatientAvatarChoose(Context context, ImageView iv, ChangeDrDweller dweller) {
        // With no image path, a local drawable chosen by sex is shown without cropping. Otherwise
        // BASE_URL plus the path is loaded with each backslash replaced by "//", e.g. "img\a.jpg"
        // becomes BASE_URL + "img//a.jpg". It is cropped by the circle transform and falls back to
        // the sex drawable if loading fails.
        if (TextUtils.isEmpty(dweller.getImageUrl())) {
            if ("2".equals(dweller.getSex())) {
                Glide.with(context)
                        .load(R.drawable.icon_women)
                        .into(iv);
            } else {
                Glide.with(context)
                        .load(R.drawable.icon_man)
                        .into(iv);
            }
        } else {
            if ("2".equals(dweller.getSex())) {
                Glide.with(context)
                        .load(Url.BASE_URL + dweller.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_women)
                        .transform(new GlideCircleTransform(context))
                        .into(iv);
            } else {
                Glide.with(context)
                        .load(Url.BASE_URL + dweller.getImageUrl().replace("\\", "//"))
                        .error(R.drawable.icon_man)
                        .transform(new GlideCircleTransform(context))
                        .into(iv);
            }
        }
    }

    //*********************************    Callback   *******************************************

    /**
     * Item RecyclerView 的 监听接口
     */
    public interface OnRecyclerViewItemClickListener {
        /**
         * Called with the tapped view and its layout position when a category row is clicked.
         */
        public void onItemClick(View v, int position);
    }

    /**
     * item选择监听
     */
    public interface OnItemChooseListener {
        /**
         * value is a category position for category rows and a resident id for resident rows.
         */
        public void onItemChoose(View v, int position, String value);
    }

}

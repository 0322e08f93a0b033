/*
 * Fills a ListView of message rows using the view-holder pattern. A row is inflated only when no
 * recycled view is offered, and its Holder, which carries a QBadgeView pinned under the time text,
 * is stored as the view's tag. Each call to getView rebinds the click listener and then fills the
 * row from the CommonBean at that position. The title and preview come from the bean's content,
 * while the time text and badge count are literal constants.
 */
package com.lorvivan.homesigndoctor.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.entity.CommonBean;
import com.fenbetor.library.adapter.ListAdapter;
import com.fenbetor.library.interfaces.CallBackInterface;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@Deprecated
public class MessageAdapter extends ListAdapter<CommonBean> {
    /**
     * Receives the clicked row's position. It is called without a null check, so the constructor
     * argument must not be null.
     */
    private CallBackInterface<Integer> mItemClick;

    public MessageAdapter(Context context, List<CommonBean> mData, CallBackInterface<Integer> itemClick) {
        super(context, mData);
        mItemClick = itemClick;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a freshly inflated view builds a Holder and badge. Recycled views reuse the tagged
        // Holder, which skips the findViewById lookups and badge creation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lv_item_message, parent,false);
            holder = new Holder(convertView);
            // The badge is created once per inflated row and bound to the time TextView. It is
            // placed at the bottom centre with zero offset, and the holder keeps it for later
            // binds.
            holder.badge  = new QBadgeView(context).bindTarget(convertView.findViewById(R.id.tv_time))
                    .setBadgeGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL)
                    .setGravityOffset(0f,0f,true);
            holder.badge.setBadgeTextSize(10f,true);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Rebound on every call so a recycled view reports its current position
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClick.callBack(position);
            }
        });
        holder.setData(getItem(position));
        return convertView;
    }

    /**
     * Caches the row's icon, title, preview and time views, plus the badge. setData expects the
     * badge to be assigned already, which getView does right after construction.
     */
    class Holder{
        private ImageView imageViewLeft;
        private TextView msgTitleTv;
        private TextView msgNewTv;
        private TextView msgTimeTv;

        Badge badge;
        public Holder( View view){
            imageViewLeft = (ImageView) view.findViewById(R.id.icon_img_left);
            msgTitleTv = (TextView) view.findViewById(R.id.tv_msg_title);
            msgNewTv = (TextView) view.findViewById(R.id.tv_msg_new);
            msgTimeTv = (TextView) view.findViewById(R.id.tv_time);
        }

        public void setData(CommonBean bean){
            imageViewLeft.setImageResource(bean.getIcon());
            // Concatenating with "" gives the String form of the content, so a null content shows
            // as the text "null".
            msgTitleTv.setText(bean.getContent()+"" );
            msgNewTv.setText(bean.getContent()+"最新一条");
            msgTimeTv.setText("10:11");
            badge.setBadgeNumber(2);

        }
    }
}

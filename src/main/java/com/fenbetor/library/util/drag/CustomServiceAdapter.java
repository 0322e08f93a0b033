/*
 * Maps adapter positions onto the service list that the adapter holds by reference. With a header,
 * position 0 is the header and position p shows list index p minus 1; without one, it shows index
 * p. With a footer, the footer takes the last position. The type fixed in the constructor and the
 * mode set by switchMode decide, at each bind, the mark on each cell and where taps go. moveItem
 * reorders the caller's list in place, so the caller sees the new order.
 */
package com.fenbetor.library.util.drag;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.Collections;
import java.util.List;

/**
 * A grid of services for customising the home page. Type 1 lists all services (with an optional
 * header on top), type 2 the added ones (with an optional last cell). In mode 2 a tap opens the
 * service; in mode 1 (editing) a tap on a service not yet added (type 1) or on an added one
 * (type 2) goes to the OnCheckServiceListener with the type, and a long press on an added
 * service starts dragging it to a new place.
 */
public class CustomServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType; TYPE_LAST is the footer cell.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_LAST = 3;

    private final Context mContext;
    private final List<MenuRole> mServices;
    /**
     * 1 for the list of all services, 2 for the added ones.
     */
    private final int mType;
    /**
     * Starts in showing mode.
     */
    private int mMode = 2;
    /**
     * The caller's views, used as the cells themselves; null means no such cell.
     */
    private View mHeader;
    private View mFooter;
    private OnStartDragListener mDragListener;
    private OnCheckServiceListener mCheckListener;
    private OnServiceClickListener mClickListener;

    public CustomServiceAdapter(Context context, List<MenuRole> services, int type) {
        mContext = context;
        mServices = services;
        mType = type;
    }

    public void setHeader(View header) {
        mHeader = header;
        notifyDataSetChanged();
    }

    public void setFooter(View footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    public boolean isHeader(int position) {
        return mHeader != null && position == 0;
    }

    /**
     * Example: 5 services with both a header and a footer give 7 cells, and the footer sits at
     * position 6.
     */
    private boolean isLast(int position) {
        return mFooter != null && position == getItemCount() - 1;
    }

    /**
     * 1 for editing, 2 for showing.
     */
    public void switchMode(int mode) {
        mMode = mode;
        // Rebinds every cell so that the marks and tap handling follow the new mode.
        notifyDataSetChanged();
    }

    /**
     * Only the services of the added list move, and only while editing.
     */
    boolean canDrag(RecyclerView.ViewHolder holder) {
        return mType == 2 && mMode == 1 && holder.getItemViewType() == TYPE_ITEM;
    }

    /**
     * Moves the service at one position to another (both adapter positions of services).
     */
    void moveItem(int from, int to) {
        // Swaps neighbours one step at a time, so the services between shift by one. Example with
        // a header: from 1 to 3 swaps list indexes 0 and 1, then 1 and 2, which moves the first
        // service to index 2.
        int offset = mHeader != null ? 1 : 0;
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mServices, i - offset, i + 1 - offset);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mServices, i - offset, i - 1 - offset);
            }
        }
        // Animates the single move; the list must already be in its new order when this is called.
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With no services and both views set, position 0 is the
        // header and position 1 is the footer.
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        return isLast(position) ? TYPE_LAST : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mServices.size() + (mHeader != null ? 1 : 0) + (mFooter != null ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = mHeader;
        } else if (viewType == TYPE_LAST) {
            view = mFooter;
        } else {
            // Each service cell gets a freshly inflated layout, while the header and the footer
            // reuse the one view each that was passed in.
            view = LayoutInflater.from(mContext).inflate(R.layout.lib_item_custom_service, parent, false);
        }
        // A view can have only one parent, so a header or footer still attached elsewhere is
        // detached first; adding it to a new parent would otherwise throw.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The header and footer span the full row width with their own height.
        if (viewType != TYPE_ITEM) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The header and footer need no binding.
        if (holder.getItemViewType() != TYPE_ITEM) {
            return;
        }
        final MenuRole service = mServices.get(position - (mHeader != null ? 1 : 0));
        View itemView = holder.itemView;
        ((ImageView) itemView.findViewById(R.id.lib_iv_service)).setImageResource(service.getMenuImgRes());
        ((TextView) itemView.findViewById(R.id.lib_tv_service)).setText(service.getMenuName());
        TextView mark = (TextView) itemView.findViewById(R.id.lib_tv_service_mark);
        // A cell is tappable for editing in mode 1 when it is in the added list, or when it is in
        // the full list and not yet added. An added service in the full list shows a check mark
        // and ignores taps.
        final boolean checkable = mMode == 1 && (mType == 2 || !service.isAdded());
        if (mMode != 1) {
            mark.setVisibility(View.GONE);
        } else {
            mark.setVisibility(View.VISIBLE);
            if (mType == 2) {
                mark.setText("-");
                mark.setBackgroundColor(Color.parseColor("#E84C3D"));
            } else if (service.isAdded()) {
                mark.setText("✓");
                mark.setBackgroundColor(Color.parseColor("#AAAAAA"));
            } else {
                mark.setText("+");
                mark.setBackgroundColor(Color.parseColor("#27AE60"));
            }
        }
        // Listeners are set again on each bind, so they capture this bind's service and checkable
        // value.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkable) {
                    if (mCheckListener != null) {
                        mCheckListener.onCheckService(service, mType);
                    }
                } else if (mMode != 1 && mClickListener != null) {
                    mClickListener.onServiceClick(service);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true, consuming the long press, only when a drag actually starts.
                if (canDrag(holder) && mDragListener != null) {
                    mDragListener.onStartDrag(holder);
                    return true;
                }
                return false;
            }
        });
    }

    public void setDragListener(OnStartDragListener listener) {
        mDragListener = listener;
    }

    /**
     * The listener field is read at tap time, so a null listener means the tap does nothing.
     */
    public void setOnCheckListener(OnCheckServiceListener listener) {
        mCheckListener = listener;
    }

    public void setOnClickListener(OnServiceClickListener listener) {
        mClickListener = listener;
    }

    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    public interface OnCheckServiceListener {
        /**
         * type is the adapter's own type: 1 for the full list, 2 for the added list.
         */
        void onCheckService(MenuRole service, int type);
    }

    public interface OnServiceClickListener {
        void onServiceClick(MenuRole service);
    }
}

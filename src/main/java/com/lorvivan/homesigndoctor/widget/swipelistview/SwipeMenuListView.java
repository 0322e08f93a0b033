package com.lorvivan.homesigndoctor.widget.swipelistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView whose rows slide left to uncover a menu of buttons built by the SwipeMenuCreator.
 * A swipe past half the menu's width leaves it open; a tap on a button goes to the
 * OnMenuItemClickListener, and the row closes unless the listener returns true. Only one row is
 * open at a time, and a touch elsewhere closes it. With a BaseSwipListAdapter, rows for which
 * getSwipEnableByPosition is false do not slide.
 */
public class SwipeMenuListView extends ListView {

	private static final int ANIMATION_DURATION = 300;

	private SwipeMenuCreator mMenuCreator;
	private OnMenuItemClickListener mOnMenuItemClickListener;
	private Interpolator mOpenInterpolator;
	private Interpolator mCloseInterpolator;
	private ListAdapter mInnerAdapter;

	private final int mTouchSlop;
	private float mDownX;
	private float mDownY;
	private int mStartOffset;
	private boolean mSwiping;
	/**
	 * True while the current gesture only closed an open row and must not reach the list.
	 */
	private boolean mIgnoreGesture;
	private SwipeRow mTouchRow;
	private SwipeRow mOpenRow;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		mMenuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		mOnMenuItemClickListener = listener;
	}

	public void setOpenInterpolator(Interpolator interpolator) {
		mOpenInterpolator = interpolator;
	}

	public void setCloseInterpolator(Interpolator interpolator) {
		mCloseInterpolator = interpolator;
	}

	/**
	 * Wraps the adapter so each of its rows sits in front of a menu; item positions and ids are
	 * the adapter's own.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		mInnerAdapter = adapter;
		mOpenRow = null;
		super.setAdapter(adapter == null ? null : new MenuAdapter());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getX();
			mDownY = ev.getY();
			mSwiping = false;
			mIgnoreGesture = false;
			mTouchRow = rowAt((int) ev.getX(), (int) ev.getY());
			if (mOpenRow != null) {
				boolean onOpenMenu = mTouchRow == mOpenRow && ev.getX() >= mOpenRow.getWidth() - mOpenRow.getOffset();
				if (!onOpenMenu) {
					// A touch anywhere but on the open menu only closes it.
					mOpenRow.smoothScrollTo(0, mCloseInterpolator);
					mOpenRow = null;
					mIgnoreGesture = true;
					return true;
				}
			}
			mStartOffset = mTouchRow == null ? 0 : mTouchRow.getOffset();
		} else if (mIgnoreGesture) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipeIfHorizontal(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				if (mSwiping || startSwipeIfHorizontal(ev)) {
					int offset = (int) (mStartOffset + mDownX - ev.getX());
					mTouchRow.setOffset(Math.max(0, Math.min(offset, mTouchRow.getMenuWidth())));
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mSwiping) {
					mSwiping = false;
					if (mTouchRow.getOffset() > mTouchRow.getMenuWidth() / 2) {
						mTouchRow.smoothScrollTo(mTouchRow.getMenuWidth(), mOpenInterpolator);
						mOpenRow = mTouchRow;
					} else {
						mTouchRow.smoothScrollTo(0, mCloseInterpolator);
						if (mOpenRow == mTouchRow) {
							mOpenRow = null;
						}
					}
					return true;
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Starts a swipe once the finger has moved sideways more than the touch slop and more than it
	 * moved up or down; the list's own press and scroll handling is cancelled then.
	 */
	private boolean startSwipeIfHorizontal(MotionEvent ev) {
		if (mSwiping) {
			return true;
		}
		float dx = Math.abs(ev.getX() - mDownX);
		float dy = Math.abs(ev.getY() - mDownY);
		if (mTouchRow != null && mTouchRow.getMenuWidth() > 0 && isSwipEnable(mTouchRow.position)
				&& dx > mTouchSlop && dx > dy) {
			mSwiping = true;
			getParent().requestDisallowInterceptTouchEvent(true);
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		}
		return mSwiping;
	}

	private boolean isSwipEnable(int position) {
		return !(mInnerAdapter instanceof BaseSwipListAdapter)
				|| ((BaseSwipListAdapter) mInnerAdapter).getSwipEnableByPosition(position);
	}

	private SwipeRow rowAt(int x, int y) {
		int position = pointToPosition(x, y);
		if (position == INVALID_POSITION) {
			return null;
		}
		View child = getChildAt(position - getFirstVisiblePosition());
		return child instanceof SwipeRow ? (SwipeRow) child : null;
	}

	private void onMenuItemClick(SwipeRow row, int index) {
		boolean keepOpen = mOnMenuItemClickListener != null
				&& mOnMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
		if (!keepOpen) {
			row.smoothScrollTo(0, mCloseInterpolator);
			if (mOpenRow == row) {
				mOpenRow = null;
			}
		}
	}

	/**
	 * Hands the inner adapter's rows out wrapped in SwipeRows, and passes its data changes on.
	 */
	private class MenuAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mInnerAdapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return mInnerAdapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return mInnerAdapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return mInnerAdapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return mInnerAdapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return mInnerAdapter.getViewTypeCount();
		}

		@Override
		public boolean isEnabled(int position) {
			return mInnerAdapter.isEnabled(position);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return mInnerAdapter.areAllItemsEnabled();
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			mInnerAdapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			mInnerAdapter.unregisterDataSetObserver(observer);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SwipeRow row;
			if (convertView instanceof SwipeRow) {
				row = (SwipeRow) convertView;
				View content = mInnerAdapter.getView(position, row.content, parent);
				row.setContent(content);
			} else {
				SwipeMenu menu = new SwipeMenu();
				if (mMenuCreator != null) {
					mMenuCreator.create(menu);
				}
				row = new SwipeRow(getContext(), mInnerAdapter.getView(position, null, parent), menu);
			}
			// A row handed out again shows closed; only the open row keeps its menu uncovered.
			if (row != mOpenRow || row.position != position) {
				if (row == mOpenRow) {
					mOpenRow = null;
				}
				row.setOffset(0);
			}
			row.position = position;
			return row;
		}
	}

	/**
	 * One list row: the adapter's view in front, the menu buttons laid out just past its right
	 * edge. Sliding moves both left by the offset.
	 */
	private class SwipeRow extends ViewGroup {
		View content;
		final SwipeMenu menu;
		final LinearLayout menuView;
		int position;
		private int offset;
		private ValueAnimator animator;

		SwipeRow(Context context, View content, SwipeMenu menu) {
			super(context);
			this.menu = menu;
			menuView = new LinearLayout(context);
			menuView.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < menu.getMenuItems().size(); i++) {
				SwipeMenuItem item = menu.getMenuItems().get(i);
				TextView button = new TextView(context);
				button.setGravity(Gravity.CENTER);
				button.setText(item.getTitle());
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
				button.setTextColor(item.getTitleColor());
				button.setBackground(item.getBackground());
				final int index = i;
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						onMenuItemClick(SwipeRow.this, index);
					}
				});
				menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
			}
			addView(menuView);
			setContent(content);
		}

		void setContent(View newContent) {
			if (newContent != content) {
				if (content != null) {
					removeView(content);
				}
				content = newContent;
				addView(content, 0);
			}
			content.setTranslationX(-offset);
		}

		int getMenuWidth() {
			int width = 0;
			for (SwipeMenuItem item : menu.getMenuItems()) {
				width += item.getWidth();
			}
			return width;
		}

		int getOffset() {
			return offset;
		}

		void setOffset(int offset) {
			if (animator != null) {
				animator.cancel();
				animator = null;
			}
			applyOffset(offset);
		}

		private void applyOffset(int offset) {
			this.offset = offset;
			content.setTranslationX(-offset);
			menuView.setTranslationX(-offset);
		}

		void smoothScrollTo(int target, Interpolator interpolator) {
			setOffset(offset);
			animator = ValueAnimator.ofInt(offset, target);
			animator.setDuration(ANIMATION_DURATION);
			if (interpolator != null) {
				animator.setInterpolator(interpolator);
			}
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					applyOffset((Integer) animation.getAnimatedValue());
				}
			});
			animator.start();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			LayoutParams lp = content.getLayoutParams();
			int contentHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0,
					lp == null ? LayoutParams.WRAP_CONTENT : lp.height);
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
			int height = content.getMeasuredHeight();
			menuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			setMeasuredDimension(width, height);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int width = r - l;
			int height = b - t;
			content.layout(0, 0, width, height);
			menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
		}
	}

	public interface OnMenuItemClickListener {
		/**
		 * @return true to leave the menu open, false to close it
		 */
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}
}

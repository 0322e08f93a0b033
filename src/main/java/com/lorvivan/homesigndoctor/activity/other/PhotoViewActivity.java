/*
 * Shows a list of picture sources in a pager, one zoomable PhotoView per page. initData fills
 * mPhotos from an intent extra, and initView hands the pager an adapter that reads mPhotos each
 * time a page is needed. Subclasses override initData to read other extras and to set mPosition.
 */
package com.lorvivan.homesigndoctor.activity.other;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenbetor.library.widget.viewpager.HackyViewPager;
import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.activity.base.BaseActivity;
import com.lorvivan.homesigndoctor.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看大图: pages through the pictures at the URLs of the "intent_photo_url" extra, each one
 * zoomable; a tap on a picture closes the screen.
 */
public class PhotoViewActivity extends BaseActivity {

    /**
     * Page building and teardown go through PhotoAdapter below.
     */
    @BindView(R.id.view_page)
    HackyViewPager mViewPager;

    /**
     * The URLs or file paths shown, and the index shown first.
     */
    protected List<String> mPhotos = new ArrayList<>();
    protected int mPosition;

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData() {
        List<String> urls = getIntent().getStringArrayListExtra("intent_photo_url");
        // Without the extra the list stays empty, getCount returns 0 and the pager shows no pages.
        if (urls != null) {
            mPhotos.addAll(urls);
        }
    }

    @Override
    public void initView() {
        mViewPager.setAdapter(new PhotoAdapter());
        // mPosition stays 0 unless a subclass assigns it; PhotoBroswerActivity sets it from
        // PHOTOS_POSITION.
        mViewPager.setCurrentItem(mPosition);
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // A page loads its picture only when the pager asks for it, not all at once.
            ImageUtil.loadImageUrl(PhotoViewActivity.this, photoView, mPhotos.get(position));
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // This ends the whole activity, not just the tapped page.
                    finish();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the PhotoView returned by instantiateItem for this position.
            container.removeView((View) object);
        }
    }
}

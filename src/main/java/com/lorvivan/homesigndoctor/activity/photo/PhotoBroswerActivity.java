package com.lorvivan.homesigndoctor.activity.photo;

import com.lorvivan.homesigndoctor.activity.other.PhotoViewActivity;

import java.util.Arrays;

/**
 * 图片浏览: pages through the pictures of the "PHOTOS" extra (URLs or file paths), starting at the
 * index in "PHOTOS_POSITION".
 */
public class PhotoBroswerActivity extends PhotoViewActivity {

    @Override
    public void initData() {
        String[] photos = getIntent().getStringArrayExtra("PHOTOS");
        if (photos != null) {
            mPhotos.addAll(Arrays.asList(photos));
        }
        mPosition = getIntent().getIntExtra("PHOTOS_POSITION", 0);
    }
}

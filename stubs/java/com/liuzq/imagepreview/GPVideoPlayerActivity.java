// Stand-in for liuzq's ImagePreview GPVideoPlayerActivity: plays the "url" extra full screen.
package com.liuzq.imagepreview;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class GPVideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            video.setVideoURI(Uri.parse(url));
            video.start();
        }
    }
}

/*
 * Hosts the queue list fragment inside the queue container of this layout.
 */
package com.branodex.ui.player.cast.queue.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;

import ui.list.RecyclerListFragment;

/** Shows the cast receiver's queue, where items can be reordered, removed or played. */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_list);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, so adding again would stack a second list. commitNow attaches it
        // before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.queue_container, new RecyclerListFragment())
                    .commitNow();
        }
    }
}

/*
 * Folder chooser. It starts at the path of the start-dir extra parsed as a URI, or else at the
 * app's files folder. show sets current and fills the shared names list with ".." and the sorted
 * subfolder names. Tapping a row moves down or up, and the choose button returns current as a file
 * URI with RESULT_OK.
 */
package com.branodex.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.branodex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chooses a folder: lists the folders inside the current one ("..", the parent, first); the
 * chosen folder comes back to the caller as a file URI.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final String EXTRA_START_DIR = "start_dir";

    public File current;
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_manager);
        String start = getIntent().getStringExtra(EXTRA_START_DIR);
        current = new File(start != null ? Uri.parse(start).getPath() : getFilesDir().getPath());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        ListView list = findViewById(R.id.file_manager_list);
        list.setAdapter(adapter);
        // Row 0 means ".." only when current has a parent. At a root there is no ".." row, so row
        // 0 is a real subfolder, resolved through names.get(position).
        list.setOnItemClickListener((parent, view, position, id) ->
                show(position == 0 && current.getParentFile() != null ? current.getParentFile() : new File(current, names.get(position))));
        findViewById(R.id.file_manager_choose).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(current)));
            finish();
        });
        show(current);
    }

    private void show(File dir) {
        current = dir;
        ((TextView) findViewById(R.id.file_manager_path)).setText(dir.getPath());
        names.clear();
        if (dir.getParentFile() != null) {
            names.add("..");
        }
        // listFiles returns null for a folder that can't be listed; the list then holds only "..",
        // if anything. Sorting File objects compares their paths, which orders folders inside one
        // parent by name.
        File[] children = dir.listFiles(File::isDirectory);
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                names.add(child.getName());
            }
        }
        adapter.notifyDataSetChanged();
    }
}

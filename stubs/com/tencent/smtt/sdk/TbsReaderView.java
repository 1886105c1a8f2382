/*
 * Stand-in for the X5 file reader's TbsReaderView (com.tencent.tbs:tbssdk). The served SDK no
 * longer carries the reader: its constructor throws "Current SDK not support TbsReaderView." on
 * every phone, so PDFReaderActivity could not even open. This plain stand-in, written from that
 * caller (constructor, preOpen, openFile, onStop, ReaderCallback), renders nothing of the document:
 * openFile shows the opened file by its name and size.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    /** The types the reader opens. */
    private static final String[] TYPES = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"};

    private final TextView mText;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(Color.DKGRAY);
        mText.setTextSize(15);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether the reader opens files of this type (the extension, e.g. "pdf"). */
    public boolean preOpen(String type, boolean downloadPlugin) {
        for (String t : TYPES) {
            if (t.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the file at the bundle's "filePath": shows its name and size. */
    public void openFile(Bundle bundle) {
        String path = bundle == null ? null : bundle.getString("filePath");
        File file = path == null ? null : new File(path);
        mText.setText(file == null || !file.isFile() ? "" : file.getName() + "\n" + file.length() + " 字节");
    }

    public void onStop() {
    }
}

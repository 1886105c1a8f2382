/*
 * Checks the extended-warranty list and its PDF viewer. A contract made through
 * AdminDesk.contract(false) shows as one row with its plate, and clicking the row starts
 * PDFReaderActivity with the contract number. The reader downloads the PDF into the external cache
 * and shows it in a TbsReaderView. The downloaded file is checked by its /Title entry, which must
 * hold the contract number, and the view's text is checked against the file's name and byte size.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.entity.admin.AdminAddTimeResultBean;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StandInServer;

/** The extended-warranty contracts, and a contract's PDF downloaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class AdminPolicyListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        AdminDesk.manager();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void aContractOpensItsPdf() throws Exception {
        AdminAddTimeResultBean contract = AdminDesk.contract(false);
        AdminPolicyListActivity list = open(AdminPolicyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.info_list_recycle);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        // UNSPECIFIED measure specs followed by an explicit layout make the list create its rows,
        // so getChildAt(0) exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals("浙A12345", ((TextView) rows.getChildAt(0).findViewById(R.id.car_id)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.carVo).performClick();
        Intent toPdf = AdminDesk.next();
        assertEquals(PDFReaderActivity.class.getName(), toPdf.getComponent().getClassName());
        // The contract number travels under the no extra, and the reader is then opened with this
        // same intent.
        assertEquals(contract.getNo(), toPdf.getStringExtra("no"));

        PDFReaderActivity reader = open(PDFReaderActivity.class, toPdf);
        assertEquals(contract.getFileName(), ((TextView) reader.findViewById(R.id.nameTV)).getText().toString());
        ViewGroup root = reader.findViewById(R.id.rl_root);
        // The reader view is found by type among the root's children; the last match wins. If none
        // is found, view stays null and getChildAt fails.
        TbsReaderView view = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            view = root.getChildAt(i) instanceof TbsReaderView ? (TbsReaderView) root.getChildAt(i) : view;
        }
        TextView shown = (TextView) view.getChildAt(0);
        // The text is only set once the download is done, so the test waits for it.
        StandIn.await(() -> shown.getText().length() > 0);
        File pdf = new File(reader.getExternalCacheDir() + "/files/test.pdf");
        // The PDF bytes are read as US-ASCII text so the /Title entry can be matched as a plain
        // string.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).contains("/Title (" + contract.getNo() + ")"));
        // The size comes from the file on disk, so a 1234-byte file must read test.pdf, a line
        // break, then 1234 字节.
        assertEquals("test.pdf\n" + pdf.length() + " 字节", shown.getText().toString());
    }
}

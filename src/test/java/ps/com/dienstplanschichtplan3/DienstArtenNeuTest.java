package ps.com.dienstplanschichtplan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.com.dienstplanschichtplan3.Bedienung.*;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DienstArtenNeuTest {

    private DienstArten_Neu oeffnen() {
        return starten(DienstArten_Neu.class, new Intent());
    }

    private Cursor letzteDienstArt() {
        Cursor c = new DBOpenHelper(RuntimeEnvironment.getApplication()).DienstArten_Alle();
        c.moveToLast();
        return c;
    }

    @Test
    public void savesNewShiftTypeWithTimesPauseColourAndNote() {
        DienstArten_Neu screen = oeffnen();
        assertFalse(menuEintrag(screen, R.id.menu_speichern15).isVisible());
        assertFalse(menuEintrag(screen, R.id.menu_loeschen11).isVisible());
        tippen(screen, R.id.Dienst1, "Spät");
        zeitWaehlen(screen, R.id.von1, 14, 0);
        zeitWaehlen(screen, R.id.bis1, 22, 30);
        tippen(screen, R.id.pause1, "30");
        assertEquals("8:30 h", text(screen, R.id.ArbeitBrutto1));
        assertEquals("8:00 h", text(screen, R.id.ArbeitNetto1));
        screen.colorSeekBar.layout(0, 0, 600, 200);
        long t = SystemClock.uptimeMillis();
        screen.colorSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        int farbe = screen.colorSeekBar.getColor();
        assertEquals(farbe, ((ColorDrawable) screen.Kreis1.getBackground()).getColor());
        tippen(screen, R.id.notiz1, "Notiz");

        menuWaehlen(screen, R.id.menu_speichern11);

        Cursor c = letzteDienstArt();
        assertEquals(6, c.getCount());
        assertEquals("Spät", c.getString(c.getColumnIndex(GV.S1)));
        assertEquals(0, c.getInt(c.getColumnIndex(GV.S2)));
        assertEquals(14, c.getInt(c.getColumnIndex(GV.S3a)));
        assertEquals(30, c.getInt(c.getColumnIndex(GV.S4b)));
        assertEquals(30, c.getInt(c.getColumnIndex(GV.S5)));
        assertEquals(510, c.getInt(c.getColumnIndex(GV.S8)));
        assertEquals(farbe, c.getInt(c.getColumnIndex(GV.S10)));
        assertEquals("#" + Integer.toHexString(farbe), c.getString(c.getColumnIndex(GV.S9)));
        assertEquals("Notiz", c.getString(c.getColumnIndex(GV.S12)));
        assertEquals(2, ergebnis(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesEmptyNameOrMissingTimeAndMarksTheTimeRed() {
        DienstArten_Neu screen = oeffnen();
        zeitWaehlen(screen, R.id.von1, 8, 0);
        zeitWaehlen(screen, R.id.bis1, 16, 0);
        menuWaehlen(screen, R.id.menu_speichern11);
        assertEquals(screen.getString(R.string.nichtSpeichern), ShadowToast.getTextOfLatestToast());

        screen = oeffnen();
        tippen(screen, R.id.Dienst1, "Spät");
        zeitWaehlen(screen, R.id.von1, 8, 0);
        menuWaehlen(screen, R.id.menu_speichern11);
        assertEquals(Color.RED, ((Button) screen.findViewById(R.id.bis1)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((Button) screen.findViewById(R.id.von1)).getCurrentTextColor());
        assertEquals(5, letzteDienstArt().getCount());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutTimeSavesAtMidnightWithZeroPauseAndDuration() {
        DienstArten_Neu screen = oeffnen();
        tippen(screen, R.id.Dienst1, "Frei");
        tippen(screen, R.id.pause1, "45");
        screen.findViewById(R.id.ohneZeit1).performClick();
        assertFalse(screen.findViewById(R.id.von1).isEnabled());
        menuWaehlen(screen, R.id.menu_speichern11);
        Cursor c = letzteDienstArt();
        assertEquals("Frei", c.getString(c.getColumnIndex(GV.S1)));
        assertEquals(1, c.getInt(c.getColumnIndex(GV.S2)));
        assertEquals("von", c.getString(c.getColumnIndex(GV.S3)));
        assertEquals(0, c.getInt(c.getColumnIndex(GV.S5)));
        assertEquals(0, c.getInt(c.getColumnIndex(GV.S8)));
    }

    @Test
    public void endBeforeStartRunsPastMidnight() {
        DienstArten_Neu screen = oeffnen();
        zeitWaehlen(screen, R.id.von1, 22, 0);
        zeitWaehlen(screen, R.id.bis1, 6, 0);
        assertEquals("8:00 h", text(screen, R.id.ArbeitBrutto1));
        tippen(screen, R.id.pause1, "60");
        assertEquals("7:00 h", text(screen, R.id.ArbeitNetto1));
        zeitWaehlen(screen, R.id.bis1, 22, 0);
        assertEquals("24:00 h", text(screen, R.id.ArbeitBrutto1));
    }
}

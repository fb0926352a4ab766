package ps.com.dienstplanschichtplan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.com.dienstplanschichtplan3.Bedienung.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DienstAendernTest {

    private final DBOpenHelper db = new DBOpenHelper(RuntimeEnvironment.getApplication());

    /** Stores a night shift on 12.3.2026 and returns its id. */
    private int nachtSpeichern(int ohneZeit) {
        db.Dienst_Neu(12, 3, 2026, "2026-03-12", 0, "Nacht", 480, 60, ohneZeit, "22:00", 22, 0, "06:00", 6, 0,
                "#731a87db", 1931118555, "Notiz");
        Cursor c = db.Alle_Dienste(3, 2026);
        c.moveToLast();
        return c.getInt(c.getColumnIndex(GV.A0));
    }

    private int anzahl(int monat) {
        return db.Alle_Dienste(monat, 2026).getCount();
    }

    private static int farbe(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void newShiftIsStoredOnTheDayFromTheExtras() {
        Dienst_Aendern screen = dienstOeffnen(0, 5, 3, 2026);
        assertEquals(screen.getString(R.string.da1), screen.getTitle().toString());
        assertFalse(menuEintrag(screen, R.id.menu_loeschen11).isVisible());
        tippen(screen, R.id.Dienst1, "Früh");
        zeitWaehlen(screen, R.id.von1, 6, 0);
        zeitWaehlen(screen, R.id.bis1, 14, 15);
        menuWaehlen(screen, R.id.menu_speichern11);

        Cursor c = db.Alle_Dienste(3, 2026);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("2026-03-05", c.getString(c.getColumnIndex(GV.A4)));
        assertEquals(5, c.getInt(c.getColumnIndex(GV.A1)));
        assertEquals("Früh", c.getString(c.getColumnIndex(GV.A6)));
        assertEquals(495, c.getInt(c.getColumnIndex(GV.A7)));
        assertEquals(15, c.getInt(c.getColumnIndex(GV.A15)));
        assertEquals(2, ergebnis(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedSaveStoresNothing() {
        Dienst_Aendern screen = dienstOeffnen(0, 5, 3, 2026);
        tippen(screen, R.id.Dienst1, "Früh");
        zeitWaehlen(screen, R.id.von1, 6, 0);
        menuWaehlen(screen, R.id.menu_speichern11);
        assertEquals(screen.getString(R.string.nichtSpeichern), ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, ((TextView) screen.findViewById(R.id.bis1)).getCurrentTextColor());
        assertEquals(0, anzahl(3));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void storedShiftIsShownAndUpdatedOnItsDay() {
        int id = nachtSpeichern(0);
        Dienst_Aendern screen = dienstOeffnen(id, 12, 3, 2026);
        assertEquals(screen.getString(R.string.da), screen.getTitle().toString());
        assertEquals("Nacht", text(screen, R.id.Dienst1));
        assertEquals("22:00", text(screen, R.id.von1));
        assertEquals("60", text(screen, R.id.pause1));
        assertEquals("Notiz", text(screen, R.id.notiz1));
        assertEquals(1931118555, farbe(screen.Kreis1));
        assertEquals(1931118555, screen.colorSeekBar.getColor());
        assertFalse(screen.ohneZeit1.isChecked());
        assertEquals("8:00 h", text(screen, R.id.ArbeitBrutto1));
        assertEquals("7:00 h", text(screen, R.id.ArbeitNetto1));

        tippen(screen, R.id.Dienst1, "Spätnacht");
        tippen(screen, R.id.pause1, "30");
        menuWaehlen(screen, R.id.menu_speichern11);

        Cursor c = db.Dienst_ID(id);
        c.moveToFirst();
        assertEquals("Spätnacht", c.getString(c.getColumnIndex(GV.A6)));
        assertEquals(30, c.getInt(c.getColumnIndex(GV.A8)));
        assertEquals("2026-03-12", c.getString(c.getColumnIndex(GV.A4)));
        assertEquals(1, anzahl(3));
        assertEquals(2, ergebnis(screen));
    }

    @Test
    public void storedShiftWithoutTimeLocksTheTimeButtons() {
        Dienst_Aendern screen = dienstOeffnen(nachtSpeichern(1), 12, 3, 2026);
        assertTrue(screen.ohneZeit1.isChecked());
        assertFalse(screen.Von1.isEnabled());
        assertEquals(screen.getString(R.string.von), text(screen, R.id.von1));
        assertEquals("00:00", text(screen, R.id.ArbeitBrutto1));
        assertEquals("00:00", text(screen, R.id.ArbeitNetto1));
    }

    @Test
    public void deleteAsksAndRemovesOnlyOnYes() {
        int id = nachtSpeichern(0);
        Dienst_Aendern screen = dienstOeffnen(id, 12, 3, 2026);
        assertTrue(menuEintrag(screen, R.id.menu_loeschen11).isVisible());

        menuWaehlen(screen, R.id.menu_loeschen11);
        AlertDialog frage = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.dl1), shadowOf(frage).getMessage().toString());
        frage.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, anzahl(3));

        menuWaehlen(screen, R.id.menu_loeschen11);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.Dienst_ID(id).getCount());
        assertEquals(2, ergebnis(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shiftTypeDialogFillsTheForm() {
        Dienst_Aendern screen = dienstOeffnen(0, 5, 3, 2026);
        menuWaehlen(screen, R.id.menu_speichern15);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView liste = dialog.findViewById(R.id.lv11);
        assertEquals(5, liste.getAdapter().getCount());
        View nacht = liste.getAdapter().getView(1, null, liste);
        assertEquals("Night", ((TextView) nacht.findViewById(R.id.zeileDienst)).getText().toString());
        assertEquals("10:00 PM", ((TextView) nacht.findViewById(R.id.zeileVon)).getText().toString());
        assertEquals("6:00 AM", ((TextView) nacht.findViewById(R.id.zeileBis)).getText().toString());
        assertEquals(1931118555, farbe(nacht.findViewById(R.id.zeileFarbe)));
        View frei = liste.getAdapter().getView(2, null, liste);
        assertEquals("", ((TextView) frei.findViewById(R.id.zeileVon)).getText().toString());

        liste.performItemClick(frei, 2, 2);
        assertTrue(screen.ohneZeit1.isChecked());
        assertFalse(screen.Von1.isEnabled());
        assertFalse(dialog.isShowing());
        assertEquals("00:00", text(screen, R.id.ArbeitBrutto1));
        assertEquals("00:00", text(screen, R.id.ArbeitNetto1));

        menuWaehlen(screen, R.id.menu_speichern15);
        liste = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lv11);
        liste.performItemClick(nacht, 1, 1);
        assertFalse(screen.ohneZeit1.isChecked());
        assertTrue(screen.Von1.isEnabled());
        assertEquals("Night", text(screen, R.id.Dienst1));
        assertEquals("10:00 PM", text(screen, R.id.von1));
        assertEquals("60", text(screen, R.id.pause1));
        assertEquals(1931118555, farbe(screen.Kreis1));
        assertEquals(1931118555, screen.colorSeekBar.getColor());
        assertEquals("8:00 h", text(screen, R.id.ArbeitBrutto1));
        assertEquals("7:00 h", text(screen, R.id.ArbeitNetto1));
    }

    @Test
    public void cancelClosesWithoutResultOrRow() {
        Dienst_Aendern screen = dienstOeffnen(0, 5, 3, 2026);
        tippen(screen, R.id.Dienst1, "Früh");
        abbrechen(screen);
        assertTrue(screen.isFinishing());
        assertEquals(0, ergebnis(screen));
        assertEquals(0, anzahl(3));
    }
}

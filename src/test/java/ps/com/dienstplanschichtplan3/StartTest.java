package ps.com.dienstplanschichtplan3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.com.dienstplanschichtplan3.Bedienung.*;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherAddsShiftThroughMenuListsItAndOpensItAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GV);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dienste_Monat start = (Dienste_Monat) starten(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Dienste_Monat.class), launch);

        menuWaehlen(start, R.id.menu_neueDienstArt);
        assertEquals(DienstArten_Neu.class.getName(),
                shadowOf(start).getNextStartedActivityForResult().intent.getComponent().getClassName());

        menuWaehlen(start, R.id.menu_neuerDienst);
        Intent neu = shadowOf(start).getNextStartedActivityForResult().intent;
        Calendar heute = Calendar.getInstance();
        assertEquals(0, neu.getIntExtra("ID", -1));
        assertEquals(heute.get(Calendar.DATE), neu.getIntExtra("Tag", 0));
        Dienst_Aendern dienst = starten(Dienst_Aendern.class, neu);
        tippen(dienst, R.id.Dienst1, "Früh");
        zeitWaehlen(dienst, R.id.von1, 6, 0);
        zeitWaehlen(dienst, R.id.bis1, 14, 0);
        menuWaehlen(dienst, R.id.menu_speichern11);
        shadowOf(start).receiveResult(neu, ergebnis(dienst), null);

        ListView liste = start.findViewById(R.id.lv1);
        assertEquals(1, liste.getAdapter().getCount());
        View zeile = liste.getAdapter().getView(0, null, liste);
        String datum = String.format("%04d-%02d-%02d", heute.get(Calendar.YEAR), heute.get(Calendar.MONTH) + 1, heute.get(Calendar.DATE));
        assertEquals(datum + "  Früh", ((TextView) zeile.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(dienst.Von1.getText() + " - " + dienst.Bis1.getText(),
                ((TextView) zeile.findViewById(android.R.id.text2)).getText().toString());

        liste.performItemClick(zeile, 0, 0);
        Intent bearbeiten = shadowOf(start).getNextStartedActivityForResult().intent;
        assertTrue(bearbeiten.getIntExtra("ID", 0) > 0);
        assertEquals(heute.get(Calendar.MONTH) + 1, bearbeiten.getIntExtra("Monat", 0));
        assertEquals("Früh", text(starten(Dienst_Aendern.class, bearbeiten), R.id.Dienst1));
    }
}

package ps.com.dienstplanschichtplan3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Drives the app's screens the way a user does: typing, picking times, choosing menu items. */
class Bedienung {

    static <T extends Activity> T starten(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The extras that the launcher hands to Dienst_Aendern. */
    static Dienst_Aendern dienstOeffnen(int id, int tag, int monat, int jahr) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("ID", id).putExtra("Tag", tag)
                .putExtra("Monat", monat).putExtra("Jahr", jahr);
        return starten(Dienst_Aendern.class, intent);
    }

    static void tippen(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a time button and confirms the picker at the given time. */
    static void zeitWaehlen(Activity screen, int buttonId, int stunde, int minute) {
        screen.findViewById(buttonId).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(stunde, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the layout's cancel button, found by its text. */
    static void abbrechen(Activity screen) {
        ArrayList<View> buttons = new ArrayList<View>();
        screen.getWindow().getDecorView().findViewsWithText(buttons, screen.getString(R.string.abbrechen), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
    }

    static MenuItem menuEintrag(Activity screen, int itemId) {
        Menu menu = new PopupMenu(screen, screen.findViewById(android.R.id.content)).getMenu();
        screen.onCreateOptionsMenu(menu);
        return menu.findItem(itemId);
    }

    static void menuWaehlen(Activity screen, int itemId) {
        screen.onOptionsItemSelected(menuEintrag(screen, itemId));
    }

    static int ergebnis(Activity screen) {
        return shadowOf(screen).getResultCode();
    }
}

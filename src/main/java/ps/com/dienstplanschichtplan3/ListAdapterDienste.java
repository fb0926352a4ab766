package ps.com.dienstplanschichtplan3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the shift-type dialog in Dienst_Aendern. Row i shows item i of the list: its colour,
 * name and times (blank for a type without time).
 */
public class ListAdapterDienste extends ArrayAdapter<DienstArten_Liste1> {

    public ListAdapterDienste(Context context, ArrayList<DienstArten_Liste1> liste) {
        super(context, R.layout.liste_dienstarten, liste);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View zeile = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.liste_dienstarten, parent, false);
        DienstArten_Liste1 dienstArt = getItem(position);
        zeile.findViewById(R.id.zeileFarbe).setBackgroundColor(dienstArt.getFarbCode());
        ((TextView) zeile.findViewById(R.id.zeileDienst)).setText(dienstArt.getDienst());
        ((TextView) zeile.findViewById(R.id.zeileVon)).setText(dienstArt.getVon());
        ((TextView) zeile.findViewById(R.id.zeileBis)).setText(dienstArt.getBis());
        return zeile;
    }
}

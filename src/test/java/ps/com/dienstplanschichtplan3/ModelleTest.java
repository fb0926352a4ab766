package ps.com.dienstplanschichtplan3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModelleTest {

    @Test
    public void shiftTypeHidesItsTimesOnlyWithoutTime() {
        DienstArten_Liste1 ohne = new DienstArten_Liste1(1, "Frei", 1, "von", 0, 0, "bis", 0, 0, 0, 0, "#fff", 0, "");
        DienstArten_Liste1 mit = new DienstArten_Liste1(2, "Tag", 0, "08:00", 8, 0, "18:00", 18, 0, 60, 600, "#fff", 0, "");
        assertEquals("", ohne.getVon());
        assertEquals("", ohne.getBis());
        assertEquals("08:00", mit.getVon());
        assertEquals("18:00", mit.getBis());
    }

    private static zyklus_liste1 zyklus(int ohneZeit) {
        return new zyklus_liste1(1, 0, "2026-03-01", 480, 0, ohneZeit, "Früh", 1, 3, 2026, "6", 6, 0, "14", 14, 0, "#fff", 0);
    }

    private static zyklus2_liste zyklus2(int oZeit) {
        return new zyklus2_liste("Mo", "März", 1, "Früh", "6", 6, 0, "14", 14, 0, 480, 0, oZeit, "#fff", 0, "");
    }

    @Test
    public void vonBisShowsTimesByEachModelsRule() {
        assertEquals("6 - 14", zyklus(0).getVonBis());
        assertEquals("", zyklus(1).getVonBis());
        assertEquals("", zyklus(2).getVonBis());
        assertEquals("6-14", zyklus2(0).getVonBis());
        assertEquals("6-14", zyklus2(2).getVonBis());
        assertEquals("", zyklus2(1).getVonBis());
    }
}

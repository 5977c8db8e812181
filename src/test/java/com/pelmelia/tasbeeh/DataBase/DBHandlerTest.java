/*
 * Adds two rows to an empty database and reads one back by id. It then lists all rows in insertion
 * order, updates a count and deletes the first row. Ids start at 1 in insertion order, and the
 * remaining row keeps id 2 after the delete.
 */
package com.pelmelia.tasbeeh.DataBase;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {

    @Test
    public void addsReadsUpdatesAndDeletesRows() {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        // The checks below read the first argument back as the English name, the third as the
        // title, and the next three as total, count and tasbeeh count.
        db.addTasbeeh(new Tasbeeh("One", "a", "First", 33, 0, 0, 0f));
        db.addTasbeeh(new Tasbeeh("Two", "b", "", 10, 4, 2, 1.5f));
        assertEquals(2, db.getTasbeehsCount());

        Tasbeeh two = db.getTasbeeh(2);
        assertEquals("Two", two.getEnglishName());
        assertEquals(10, two.getTotal());
        assertEquals(4, two.getCount());
        assertEquals(2, two.getTasbeehCount());

        List<Tasbeeh> all = db.getAllTasbeehs();
        assertEquals(2, all.size());
        assertEquals("First", all.get(0).getTitle());
        assertEquals(10, all.get(1).getTotal());
        assertEquals(4, all.get(1).getCount());

        two.setCount(5);
        // updateTasbeeh returns the number of rows it changed: 1, for the row with id 2.
        assertEquals(1, db.updateTasbeeh(two));
        assertEquals(5, db.getTasbeeh(2).getCount());

        db.deleteTasbeeh(db.getTasbeeh(1));
        assertEquals(1, db.getTasbeehsCount());
        assertEquals(2, db.getAllTasbeehs().get(0).getId());
    }
}

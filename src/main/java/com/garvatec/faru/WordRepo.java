/*
 * Wraps SQLite access to a dictionary database through one DBHelper: it writes word notes,
 * favourite flags, new words, online lookups and visit history, and reads cursors of random,
 * favourite, noted, recently visited and prefix-matched words. Each method gets its own database
 * handle from the shared helper, and the write methods close it after their single statement.
 * Every Cursor-returning method moves the cursor to its first row and returns it open, or returns
 * null when there are no rows; the try/catch variants also return null when the query throws.
 * Prefix searches turn the keyword into a half-open string range and can append literal rows
 * carrying the typed text. The application object supplies the accent flag and the
 * accent-stripping SQL expression.
 */
package com.garvatec.faru;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.Normalizer;

public class WordRepo {

    /**
     * Source of database handles; each method opens a fresh handle from it rather than keeping one
     * in a field.
     */
    private final DBHelper dbHelper;
    /**
     * Used only to reach the application object, which the search methods cast to read the accent
     * flag and the accent-removal SQL expression.
     */
    private final Context context;

    /**
     * One helper per repository; the context must belong to an app whose application object is the
     * class cast in the search methods, or those casts throw ClassCastException.
     */
    public WordRepo(Context context) {
        dbHelper = new DBHelper(context);
        this.context = context;
    }

    @SuppressLint("Range")
    public void update(Word word) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Note", word.wordNote);
        db.update("word", cv, "_id= ?", new String[]{String.valueOf(word.wordID)});
        db.close();
    }

    @SuppressLint({"LongLogTag", "Range"})
    public void updateFav(Word word) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("isFav", word.isFav);
        db.update("word", cv, "_id= ?", new String[]{String.valueOf(word.wordID)});
        db.close();
    }

    @SuppressLint({"LongLogTag", "Range"})
    public int insert(Word word) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("langId", word.langId);
        cv.put("Note", word.wordNote);
        long res = db.insert("word", null, cv);
        db.close();
        return (int) res;
    }

    @SuppressLint({"LongLogTag", "Range"})
    public int insertOnline(String wordName, String translationName, int langId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("text", wordName);
        cv.put("translation", translationName);
        cv.put("languageID", langId);
        long res = db.insert("online", null, cv);
        db.close();
        return (int) res;
    }


    /**
     * Each call moves the word to the newest position in history; the queries below read recency
     * from history._id in descending order.
     */
    public void insertHistory(int wordID) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // one row a word, so that the history queries order a revisited word by its last visit
        db.delete("history", "wordID = ?", new String[]{String.valueOf(wordID)});
        // Only wordID is set, so _id comes from SQLite and, for a table that keeps increasing ids,
        // is larger than any row already present.
        ContentValues cv = new ContentValues();
        cv.put("wordID", wordID);
        db.insert("history", null, cv);
        db.close();
    }

    //2. R of CRUD | READ
    //Read from db

    //get one random word
    @SuppressLint("LongLogTag")
    public Cursor getWordList() {
        // Caller owns the returned cursor; on the non-null path this handle is left open for it.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // abs(random()) % max(_id) gives a value from 0 to max-1; with max(_id) = 100 and a draw
        // of 42, LIMIT 1 yields one row among those with _id >= 42. On an empty table max is NULL,
        // the filter matches nothing and the method returns null.
        Cursor crs = db.rawQuery("SELECT _id, name, langId FROM word WHERE _id >= (abs(random()) % (SELECT max(_id) FROM word)) LIMIT 1;", null);
        if (crs != null) {
            if (crs.moveToFirst()) {
                // Already positioned on the single row, so the caller reads _id, name and langId
                // without moving it.
                return crs;
            } else {
                crs.close();
                db.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

    @SuppressLint("LongLogTag")
    public Cursor getFavList() {
        Cursor crs = null;
        try {
            // The handle stays open because the returned cursor still reads through it.
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Inner joins drop favourites that have no translation. Grouping by name merges words
            // that share a name, and the joined translation names become a short preview: SQLite's
            // substr with start 0 yields at most 34 characters, and '...' is appended even when
            // the list is shorter.
            String query = "select w._id AS _id, w.name AS name, w.langId AS langId, substr(group_concat(wt.name),0,35) || '...' AS translationsName from word w JOIN translation t on w._id=t.idWord JOIN word wt on wt._id=t.idTranslation WHERE w.isFav=1 GROUP BY w.name ORDER BY w.name ASC;";
            crs = db.rawQuery(query, null);
            // A non-null cursor without rows is closed here, so callers only ever receive a
            // positioned cursor or null.
            if (crs != null && crs.moveToFirst()) {
                return crs;
            } else {
                if (crs != null) {
                    crs.close();
                }
                return null;
            }
        } catch (Exception e) {
            // Any query failure is logged and turned into null, the same result an empty list
            // gives.
            Log.e("getFavList", "Error while querying the database", e);
            if (crs != null) {
                crs.close();
            }
            return null;
        }
    }

    @SuppressLint("LongLogTag")
    public Cursor getNotesList() {
        Cursor crs = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The note preview is aliased translationsName, so this cursor has the same columns as
            // getFavList. LENGTH(NULL) is NULL, so rows with a NULL or empty note are both
            // excluded.
            String query = "select w._id AS _id, w.name AS name, w.langId AS langId, substr(w.Note,0,35) || '...' AS translationsName from word w WHERE LENGTH(w.Note)>0 ";
            crs = db.rawQuery(query, null);
            if (crs != null && crs.moveToFirst()) {
                return crs;
            } else {
                if (crs != null) {
                    crs.close();
                }
                return null;
            }
        } catch (Exception e) {
            Log.e("getNotesList", "Error while querying the database", e);
            if (crs != null) {
                crs.close();
            }
            return null;
        }
    }

    @SuppressLint("LongLogTag")
    public Cursor getHistory10() {
        Cursor crs = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The subquery takes the word ids of the ten highest history _id values; since
            // insertHistory keeps one row per word, this gives at most ten words. Grouping by name
            // can merge words sharing a name, and the newest visit comes first.
            String query = "select w._id AS _id, w.name AS name FROM word w JOIN history h on h.wordID=w._id WHERE w._id IN (SELECT wordID FROM history ORDER BY _id DESC LIMIT 10) GROUP BY w.name ORDER BY h._id DESC;";
            crs = db.rawQuery(query, null);
            if (crs != null && crs.moveToFirst()) {
                return crs;
            } else {
                if (crs != null) {
                    crs.close();
                }
                return null;
            }
        } catch (Exception e) {
            Log.e("getHistory10", "Error while querying the database", e);
            if (crs != null) {
                crs.close();
            }
            return null;
        }

    }

    @SuppressLint("Range")
    public Cursor getHistory10OLD() {
        // Same query as getHistory10 but without exception handling, so a query error propagates;
        // the handle is closed only when no cursor is returned.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor crs = db.rawQuery("select w._id AS _id, w.name AS name FROM word w JOIN history h on h.wordID=w._id WHERE w._id IN (SELECT wordID FROM history ORDER BY _id DESC LIMIT 10) GROUP BY w.name ORDER BY h._id DESC;", null);
        if (crs != null) {
            if (crs.moveToFirst()) {
                return crs;
            } else {
                crs.close();
                db.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

    @SuppressLint({"LongLogTag", "Range"})
    public Cursor getHistoryList() {
        Cursor crs = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Every visited word with its translation preview, newest first; the inner joins drop
            // history words that have no translation. The preview is built the same way as in
            // getFavList.
            String query = "select w._id AS _id, w.name AS name, w.langId AS langId, substr(group_concat(wt.name),0,35) || '...' AS translationsName from word w JOIN translation t on w._id=t.idWord JOIN word wt on wt._id=t.idTranslation JOIN history h on h.wordID=w._id WHERE w._id IN (SELECT wordID FROM history ) GROUP BY w.name ORDER BY h._id DESC;";
            crs = db.rawQuery(query, null);

            if (crs != null && crs.moveToFirst()) {
                return crs;
            } else {
                if (crs != null) {
                    crs.close();
                }
                return null;
            }
        } catch (Exception e) {
            Log.e("getHistory10", "Error while querying the database", e);
            if (crs != null) {
                crs.close();
            }
            return null;
        }
    }

    @SuppressLint("Range")
    public Cursor getHistoryListOLD() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Same query as getHistoryList but without exception handling; on the empty path both the
        // handle and the cursor are closed before returning null.
        Cursor crs = db.rawQuery("select w._id AS _id, w.name AS name, w.langId AS langId, substr(group_concat(wt.name),0,35) || '...' AS translationsName from word w JOIN translation t on w._id=t.idWord JOIN word wt on wt._id=t.idTranslation JOIN history h on h.wordID=w._id WHERE w._id IN (SELECT wordID FROM history ) GROUP BY w.name ORDER BY h._id DESC;", null);
        if (crs != null) {
            if (crs.moveToFirst()) {
                return crs;
            } else {
                db.close();
                crs.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

    @SuppressLint("Range")
    public Cursor getWordListWithoutAccentByKeyword(String keyword, boolean prevInhibit) {
        // Checked first because charAt(length - 1) below would throw on an empty string.
        if (keyword == null || keyword.isEmpty()) {
            return null;
        }

        // Normalize keyword and calculate next character for range search
        String lowercaseNormalizedKeyword = Normalizer.normalize(keyword, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase().replace("ı", "i");
        char lastChar = lowercaseNormalizedKeyword.charAt(lowercaseNormalizedKeyword.length() - 1);
        char nextChar = (char) (lastChar + 1);
        // Incrementing the last character gives the exclusive upper bound: "cay" becomes "caz", so
        // the range cay <= x < caz matches every string that starts with "cay".
        String nextKeyword = lowercaseNormalizedKeyword.substring(0, lowercaseNormalizedKeyword.length() - 1) + nextChar;

        // Column expression compared against the keyword range
        String removeAccentsFunction = ((GarvatecApp) context.getApplicationContext()).RemoveAccentsString();
        String query;
        if (prevInhibit) {
            // Placeholder order is history range, non-history range, then two keyword names. The
            // first block marks already-visited words with isHistory '1'. The second takes up to
            // 500 unvisited words that have a translation, picking the first 500 by name. UNION
            // removes the duplicate rows the translation join produces. The two literal rows share
            // _id 1000000 and differ only in langId.
            query = String.format(
                    "SELECT * FROM (" +
                            "     SELECT w._id, w.name, w.langId, '1' AS isHistory FROM %s w" +
                            "     JOIN history h ON h.wordID = w._id" +
                            "     WHERE w._id IN (SELECT wordID FROM history) AND %s >= ? AND %s < ?" +
                            "     GROUP BY w.name" +
                            " ) " +
                            "UNION SELECT * FROM (" +
                            "     SELECT w._id, w.name, w.langId, '0' AS isHistory FROM %s w" +
                            "     JOIN translation t ON t.idWord = w._id" +
                            "     JOIN word wt ON t.idTranslation = wt._id" +
                            "     WHERE w._id NOT IN (SELECT wordID FROM history) AND %s >= ? AND %s < ?" +
                            "     ORDER BY w.%s LIMIT 500" +
                            " ) " +
                            "UNION SELECT 1000000 AS _id, ? AS name, 0 AS langId, 0 AS isHistory " +
                            "UNION SELECT 1000000 AS _id, ? AS name, 1 AS langId, 0 AS isHistory",
                    "word",
                    removeAccentsFunction, removeAccentsFunction,
                    "word",
                    removeAccentsFunction, removeAccentsFunction,
                    "name"
            );
        } else {
            // Same two blocks as above without the literal keyword rows, so only real words come
            // back and only four parameters are bound.
            query = String.format(
                    "SELECT * FROM (" +
                            "     SELECT w._id, w.name, w.langId, '1' AS isHistory FROM %s w" +
                            "     JOIN history h ON h.wordID = w._id" +
                            "     WHERE w._id IN (SELECT wordID FROM history) AND %s >= ? AND %s < ?" +
                            "     GROUP BY w.name" +
                            " ) " +
                            "UNION SELECT * FROM (" +
                            "     SELECT w._id, w.name, w.langId, '0' AS isHistory FROM %s w" +
                            "     JOIN translation t ON t.idWord = w._id" +
                            "     JOIN word wt ON t.idTranslation = wt._id" +
                            "     WHERE w._id NOT IN (SELECT wordID FROM history) AND %s >= ? AND %s < ?" +
                            "     ORDER BY w.%s LIMIT 500" +
                            " )",
                    "word",
                    removeAccentsFunction, removeAccentsFunction,
                    "word",
                    removeAccentsFunction, removeAccentsFunction,
                    "name"
            );
        }

        // Prepare arguments
        String[] selectionArgs = prevInhibit ? new String[]{lowercaseNormalizedKeyword, nextKeyword, lowercaseNormalizedKeyword, nextKeyword, keyword, keyword}
                : new String[]{lowercaseNormalizedKeyword, nextKeyword, lowercaseNormalizedKeyword, nextKeyword};

        // Execute query
        Cursor crs = null;
        // selectionArgs must match the ? order in the chosen query: normalized keyword and its
        // upper bound twice, and in the prevInhibit case the raw keyword twice more for the
        // literal rows.
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            crs = db.rawQuery(query, selectionArgs);
            if (crs != null && crs.moveToFirst()) {
                return crs;
            } else {
                if (crs != null) {
                    crs.close();
                }
                return null;
            }
        } catch (Exception e) {
            Log.e("getWordListWithoutAccentByKeyword", "Error while querying the database", e);
            if (crs != null) {
                crs.close();
            }
            return null;
        }
    }
    @SuppressLint("Range")
    public Cursor getWordListWithoutAccentByKeywordOLD(String keyword,boolean prevInhibit) {
        String query;
        if (keyword == null || keyword.isEmpty()) {
            return null;
        }
        String lowercaseNormalizedKeyword= Normalizer.normalize(keyword, Normalizer.Form.NFD)
                 .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                 .toLowerCase().replace("ı","i");
        // The bound is built as in the method above: a lowered, accent-free "cay" gives "caz".
        String lastChar = lowercaseNormalizedKeyword.substring(lowercaseNormalizedKeyword.length() - 1);
        char charToAdd = (char)(lastChar.charAt(0) + 1);
        String nextKeyword = lowercaseNormalizedKeyword.substring(0, lowercaseNormalizedKeyword.length() - 1) + charToAdd;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String functionName = ((GarvatecApp) context.getApplicationContext()).RemoveAccentsString();

        if (prevInhibit){
                query=  String.format(" SELECT * FROM (  SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w   JOIN history h on h.wordID=w._id   WHERE w._id IN (SELECT wordID FROM history ) AND %s >= ? AND %s < ?  GROUP BY w.name  )  UNION  SELECT * FROM (  SELECT w._id,w.name,w.langId, '0' AS isHistory FROM %s w  JOIN translation t on t.idWord=w._id  JOIN word wt on t.idTranslation=wt._id  WHERE w._id NOT IN (SELECT wordID FROM history ) AND %s >= ? AND %s < ?  ORDER BY w.%s LIMIT 500) group by _id  UNION  SELECT 1000000 AS _id, ? AS name, 0 AS langId, 0 AS isHistory  UNION  SELECT 1000000 AS _id, ? AS name, 1 AS langId, 0 AS isHistory ",
                        "word", functionName, functionName, "word", functionName, functionName, "name");

        }else {
            query=  String.format(" SELECT * FROM ( SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w   JOIN history h on h.wordID=w._id   WHERE w._id IN (SELECT wordID FROM history ) AND %s >= ? AND %s < ?  GROUP BY w.name )  UNION  SELECT * FROM ( SELECT w._id,w.name,w.langId, '0' AS isHistory FROM %s w  JOIN translation t on t.idWord=w._id  JOIN word wt on t.idTranslation=wt._id  WHERE w._id NOT IN (SELECT wordID FROM history ) AND %s >= ? AND %s < ?  ORDER BY w.%s LIMIT 500) group by _id ",
                        "word", functionName, functionName, "word", functionName, functionName, "name");
        }

        Cursor crs = null;

        // The prevInhibit branch binds six values, four for the ranges and two for the literal
        // keyword rows; the other branch binds only the four range values.
        if (prevInhibit){
            crs= db.rawQuery(query,new String[]{lowercaseNormalizedKeyword, nextKeyword,lowercaseNormalizedKeyword, nextKeyword,keyword,keyword});
        }else{
            crs= db.rawQuery(query,new String[]{lowercaseNormalizedKeyword, nextKeyword,lowercaseNormalizedKeyword, nextKeyword});
        }

        if (crs != null) {
            if (crs.moveToFirst()) {
                return crs;
            } else {
                crs.close();
                db.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

    @SuppressLint("Range")
    public Cursor getWordListByKeyword(String keyword, boolean prevInhibit) {
        if (keyword == null || keyword.isEmpty()) {
            return null; // Return early if the keyword is invalid
        }

        // Calculate "nextKeyword" for range search
        char lastChar = keyword.substring(keyword.length() - 1).charAt(0);
        char nextChar = (char) (lastChar + 1);
        String nextKeyword = keyword.substring(0, keyword.length() - 1) + nextChar;

        // Prepare the query based on conditions
        String query;
        // When the accent setting is on, a row with _id 999999 and langId 2 is added to carry the
        // keyword.
        boolean isAccentActive = ((GarvatecApp) context.getApplicationContext()).isAccentButtonActive();

        if (isAccentActive) {
            if (prevInhibit) { // Adds three rows carrying the typed keyword
                // Here the keyword is written into the SQL text rather than bound, with each
                // single quote doubled: "l'eau" becomes 'l''eau'. The rows 999999/langId 2,
                // 1000000/langId 0 and 1000000/langId 1 follow the matched words.
                query = String.format("" +
                        " SELECT * FROM (" +
                        "  SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w " +
                        "  JOIN history h on h.wordID=w._id " +
                        "  WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " GROUP BY w.name " +
                        " )" +

                        "  UNION " +
                        " SELECT * FROM ( " +
                        " SELECT   w._id,w.name,w.langId, '0' AS isHistory " +
                        " FROM %s w " +
                        " JOIN translation t on t.idWord=w._id " +
                        " JOIN word wt on t.idTranslation=wt._id " +
                        " WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " ORDER BY w.%s " +
                        " LIMIT 500) group by _id " +

                        " UNION " +
                        " SELECT 999999 AS %s, '%s' AS %s,  2 AS %s, 0 AS %s " +
                        " UNION " +
                        " SELECT 1000000 AS %s, '%s' AS %s,  0 AS %s, 0 AS %s " +
                        " UNION " +
                        " SELECT 1000000 AS %s, '%s' AS %s,  1 AS %s, 0 AS %s ",
                        "word", "name", "name", "word", "name", "name", "name", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory",
                        "_id", keyword.replace("'", "''"), "name", "langId", "isHistory",
                        "_id", keyword.replace("'", "''"), "name", "langId", "isHistory");
            } else { // Adds one row carrying the typed keyword
                // Only the 999999 row with langId 2 is appended.
                query = String.format("" +
                        " SELECT * FROM (" +
                        " SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w " +
                        "  JOIN history h on h.wordID=w._id " +
                        "  WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " GROUP BY w.name )" +

                        "  UNION " +
                        " SELECT * FROM (" +
                        " SELECT   w._id,w.name,w.langId, '0' AS isHistory" +
                        " FROM %s w " +
                        " JOIN translation t on t.idWord=w._id " +
                        " JOIN word wt on t.idTranslation=wt._id " +
                        " WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " ORDER BY w.%s " +
                        " LIMIT 500) group by _id " +
                        " UNION " +
                        " SELECT 999999 AS %s, '%s' AS %s,  2 AS %s, 0 AS %s ",
                        "word", "name", "name", "word", "name", "name", "name",
                        "_id", keyword.replace("'", "''"), "name", "langId", "isHistory");
            }
        } else {
            if (prevInhibit) {
                // Adds two rows carrying the typed keyword
                query = String.format("" +
                        " SELECT * FROM (" +
                        "  SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w " +
                        "  JOIN history h on h.wordID=w._id " +
                        "  WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " GROUP BY w.name " +
                        " )" +

                        "  UNION " +
                        " SELECT * FROM ( " +
                        " SELECT   w._id,w.name,w.langId, '0' AS isHistory " +
                        " FROM %s w " +
                        " JOIN translation t on t.idWord=w._id " +
                        " JOIN word wt on t.idTranslation=wt._id " +
                        " WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " ORDER BY w.%s " +
                        " LIMIT 500) group by _id " +

                        " UNION " +
                        " SELECT 1000000 AS %s, '%s' AS %s,  0 AS %s, 0 AS %s " +
                        " UNION " +
                        " SELECT 1000000 AS %s, '%s' AS %s,  1 AS %s, 0 AS %s ",
                        "word", "name", "name", "word", "name", "name", "name",
                        "_id", keyword.replace("'", "''"), "name", "langId", "isHistory",
                        "_id", keyword.replace("'", "''"), "name", "langId", "isHistory");

            } else {
                // Only the matching words
                query = String.format("" +
                        " SELECT * FROM (" +
                        " SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w " +
                        "  JOIN history h on h.wordID=w._id " +
                        "  WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " GROUP BY w.name )" +

                        "  UNION " +
                        " SELECT * FROM (" +
                        " SELECT   w._id,w.name,w.langId, '0' AS isHistory" +
                        " FROM %s w " +
                        " JOIN translation t on t.idWord=w._id " +
                        " JOIN word wt on t.idTranslation=wt._id " +
                        " WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ? " +
                        " ORDER BY w.%s " +
                        " LIMIT 500) group by _id ",
                        "word", "name", "name", "word", "name", "name", "name");
            }
        }

        // All four variants contain exactly four ? placeholders, both range pairs, because the
        // keyword rows are inlined as literals.
        String[] selectionArgs = new String[]{keyword, nextKeyword,keyword, nextKeyword};

        // Execute the query
        Cursor crs = null;
        // On success the handle stays open for the returned cursor; empty results and errors both
        // return null.
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            crs = db.rawQuery(query, selectionArgs);
            if (crs != null && crs.moveToFirst()) {
                return crs;
            } else {
                if (crs != null) {
                    crs.close();
                }
                return null;
            }
        } catch (Exception e) {
            Log.e("getWordListByKeyword", "Error while querying the database", e);
            if (crs != null) {
                crs.close();
            }
            return null;
        }
    }

    @SuppressLint("Range")
    public Cursor getWordListByKeywordOLD(String keyword,boolean prevInhibit) {
        String query;
        char lastChar = keyword.substring(keyword.length() - 1).charAt(0);
        char charToAdd = (char)(lastChar + 1);
        String nextKeyword = keyword.substring(0, keyword.length() - 1) + charToAdd;
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        if (((GarvatecApp) context.getApplicationContext()).isAccentButtonActive()) {
            // aksan acik
            if (prevInhibit) {
                query = String.format(" SELECT * FROM (  SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w   JOIN history h on h.wordID=w._id   WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  GROUP BY w.name  )  UNION  SELECT * FROM (  SELECT   w._id,w.name,w.langId, '0' AS isHistory  FROM %s w  JOIN translation t on t.idWord=w._id  JOIN word wt on t.idTranslation=wt._id  WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  ORDER BY w.%s  LIMIT 500) group by _id  UNION  SELECT 999999 AS %s, '%s' AS %s,  2 AS %s, 0 AS %s  UNION  SELECT 1000000 AS %s, '%s' AS %s,  0 AS %s, 0 AS %s  UNION  SELECT 1000000 AS %s, '%s' AS %s,  1 AS %s, 0 AS %s ", "word", "name", "name", "word", "name", "name", "name", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory");
            } else {
                query = String.format(" SELECT * FROM ( SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w   JOIN history h on h.wordID=w._id   WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  GROUP BY w.name )  UNION  SELECT * FROM ( SELECT   w._id,w.name,w.langId, '0' AS isHistory FROM %s w  JOIN translation t on t.idWord=w._id  JOIN word wt on t.idTranslation=wt._id  WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  ORDER BY w.%s  LIMIT 500) group by _id  UNION  SELECT 999999 AS %s, '%s' AS %s,  2 AS %s, 0 AS %s ", "word", "name", "name", "word", "name", "name", "name", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory");
            }
        } else {
            // aksan kapali
            if (prevInhibit) {
                query = String.format(" SELECT * FROM (  SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w   JOIN history h on h.wordID=w._id   WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  GROUP BY w.name  )  UNION  SELECT * FROM (  SELECT   w._id,w.name,w.langId, '0' AS isHistory  FROM %s w  JOIN translation t on t.idWord=w._id  JOIN word wt on t.idTranslation=wt._id  WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  ORDER BY w.%s  LIMIT 500) group by _id  UNION  SELECT 1000000 AS %s, '%s' AS %s,  0 AS %s, 0 AS %s  UNION  SELECT 1000000 AS %s, '%s' AS %s,  1 AS %s, 0 AS %s ", "word", "name", "name", "word", "name", "name", "name", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory", "_id", keyword.replace("'", "''"), "name", "langId", "isHistory");
            } else {
                query = String.format(" SELECT * FROM ( SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory from %s w   JOIN history h on h.wordID=w._id   WHERE w._id IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  GROUP BY w.name )  UNION  SELECT * FROM ( SELECT   w._id,w.name,w.langId, '0' AS isHistory FROM %s w  JOIN translation t on t.idWord=w._id  JOIN word wt on t.idTranslation=wt._id  WHERE w._id NOT IN (SELECT wordID FROM history ) AND w.%s   >=?  AND w.%s   < ?  ORDER BY w.%s  LIMIT 500) group by _id ", "word", "name", "name", "word", "name", "name", "name");
            }
        }
        // The same four range arguments serve every variant, since the keyword rows are literals
        // in the SQL.
        Cursor crs = db.rawQuery(query,new String[]{keyword,nextKeyword,keyword,nextKeyword});
        if (crs != null) {
            if (crs.moveToFirst()) {
                return crs;
            } else {
                crs.close();
                db.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

    /**
     * Returns at most two matching words, grouped by name, with a translation preview in Trans_ON
     * joined by ", " and cut by substr(...,0,30) to at most 29 characters plus '...'. The keyword
     * must be non-empty, as substring(length - 1) throws otherwise.
     */
    public Cursor getWordListByKeywordForEverySearch(String keyword, boolean prevInhibit) {
        String query;
        char lastChar = keyword.substring(keyword.length() - 1).charAt(0);
        char charToAdd = (char)(lastChar + 1);
        String nextKeyword = keyword.substring(0, keyword.length() - 1) + charToAdd;
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        if (prevInhibit) {
            // With prevInhibit, two literal rows with _id 1000000, the escaped keyword, an empty
            // Trans_ON and langId 0 or 1 are appended after the two matches.
            query = String.format("" +
                    " SELECT * FROM (" +
                    "  SELECT w._id AS _id, w.name AS name, SUBSTR(group_concat(wt.name,', '),0,30)|| '...' AS Trans_ON,  w.langId AS langId  from %s w" +
                    "  JOIN translation t on w._id=t.idWord" +
                    "  JOIN word wt on wt._id=t.idTranslation" +
                    "  WHERE  w.%s   >=?  AND w.%s   < ? " +
                    " GROUP BY w.name LIMIT 2 )" +

                    "  UNION " +
                    " SELECT 1000000 AS %s, '%s' AS %s, '' AS Trans_ON, 0 AS %s " +
                    " UNION " +
                    " SELECT 1000000 AS %s, '%s' AS %s, '' AS Trans_ON, 1 AS %s ",
                    "word", "name", "name",
                    "_id", keyword.replace("'", "''"), "name", "langId",
                    "_id", keyword.replace("'", "''"), "name", "langId");
        } else {
            query = String.format(" SELECT * FROM (  SELECT w._id AS _id, w.name AS name, SUBSTR(group_concat(wt.name,', '),0,30)|| '...' AS Trans_ON,  w.langId AS langId  from %s w  JOIN translation t on w._id=t.idWord  JOIN word wt on wt._id=t.idTranslation  WHERE  w.%s   >=?  AND w.%s   < ?  GROUP BY w.name LIMIT 2 ) ",
                    "word", "name", "name");
        }
        // Only one range appears in either query, so two arguments are bound.
        Cursor crs = db.rawQuery(query, new String[]{keyword,nextKeyword});
        if (crs != null) {
            if (crs.moveToFirst()) {
                return crs;
            } else {
                crs.close();
                db.close();
                return null;
            }
        } else {
            db.close();
            return null;
        }
    }

     @SuppressLint("LongLogTag")
    public Cursor getHistoryListview() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "SELECT w._id AS _id, w.name AS name, w.langId AS langId, '1' AS isHistory " +
                "FROM word w " +
                "JOIN history h ON h.wordID = w._id " +
                "GROUP BY w.name " +
                "ORDER BY h._id DESC LIMIT 100;";
        Cursor crs = db.rawQuery(query, null);
        if (crs != null && crs.moveToFirst()) {
            return crs;
        } else {
            if (crs != null) {
                crs.close();
            }
            db.close();
            return null;
        }
    }

    @SuppressLint("Range")
    public Word getWordById(int id) {
        // Builds a Word from the rows of the given id: each row is one translation, with the
        // word's own columns repeated on every row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Word word = new Word();
        // The inner joins with the translation, word and category tables require each row to have
        // a translated word and a category; translations missing either are left out of the
        // arrays.
        Cursor crs = db.rawQuery("" +
                "SELECT w._id AS _id, w.langId, w.name, w.Note, w.isFav, w.transcription, t.idTranslation AS translationID, wt.name AS translationName, c.name AS catName  " +
                " FROM translation t" +
                " JOIN word w on w._id=t.idWord" +
                " JOIN word wt on wt._id=t.idTranslation" +
                " JOIN category c on c._id=t.idCategory" +
                " WHERE idWord=?", new String[]{String.valueOf(id)});
        // Arrays are sized to the row count first. For an id with no such rows they stay empty and
        // the scalar fields keep the Word defaults, so a Word object is still returned rather than
        // null.
        word.translationName = new String[crs.getCount()];
        word.catName = new String[crs.getCount()];
        word.translationID = new int[crs.getCount()];
        // Scalar fields come from the first row only, since every row repeats them; the loop then
        // fills index i per row, and i never exceeds the count used to size the arrays.
        if (crs.moveToFirst()) {
            int i = 0;
            word.wordID = crs.getInt(crs.getColumnIndexOrThrow("_id"));
            word.wordName = crs.getString(crs.getColumnIndexOrThrow("name"));
            word.wordNote = crs.getString(crs.getColumnIndexOrThrow("Note"));
            word.isFav = crs.getInt(crs.getColumnIndexOrThrow("isFav"));
            word.langId = crs.getInt(crs.getColumnIndexOrThrow("langId"));
            word.transcription = crs.getString(crs.getColumnIndexOrThrow("transcription"));
            do {
                word.translationName[i] = crs.getString(crs.getColumnIndexOrThrow("translationName"));
                word.translationID[i] = crs.getInt(crs.getColumnIndexOrThrow("translationID"));
                word.catName[i] = crs.getString(crs.getColumnIndexOrThrow("catName"));
                i++;
            } while (crs.moveToNext());
        }
        crs.close();
        db.close();
        return word;
    }

    @SuppressLint("Range")
    public String randomWord(int langId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Inside the Java string '%''%' is SQL for a pattern containing one apostrophe, so names
        // with an apostrophe are excluded.
        String query = "WITH RandomWord AS (" +
                "SELECT w.* FROM word w " +
                " JOIN translation t ON w._id = t.idWord " +
                " WHERE w.langId = ? AND LENGTH(w.name) = 5 " +
                " AND w.name NOT LIKE '%.%'" +
                " AND w.name NOT LIKE '%''%'" +
                " AND w.name NOT LIKE '%,%'" +
                " AND w.name NOT LIKE '%!%' " +
                " GROUP BY w._id " +
                " HAVING COUNT(t.idWord) > 2  " +
                "  ORDER BY RANDOM()" +
                " LIMIT 1" +
                ") " +
                " SELECT rw.name AS name, group_concat(tw.name) AS translationName FROM RandomWord rw " +
                " JOIN translation t ON rw._id = t.idWord JOIN word tw ON t.idTranslation = tw._id GROUP BY rw._id; ";

        Cursor crs = db.rawQuery(query, new String[]{String.valueOf(langId)});
        String name;
        String translationName;
        // With no qualifying word the query returns no row and the fixed fallback pair is used
        // instead.
        if (crs.moveToFirst()) {
            name = crs.getString(crs.getColumnIndexOrThrow("name"));
            translationName = crs.getString(crs.getColumnIndexOrThrow("translationName"));
        } else {
            name = "DRAGO";
            translationName = "garvatec";
        }
        crs.close();
        db.close();
        // The word and its translations are concatenated with no separator: a word "abcde" with
        // translations "x,y" gives "abcdex,y", so the word is the leading five characters.
        return name + translationName;
    }

    @SuppressLint("LongLogTag")
    public boolean isWordInDB(String search, int langId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor crs = null;
        boolean res = false;
        String selectQuery = "SELECT _id FROM word WHERE name=? AND langId=? LIMIT 1;";
        Log.e("LOG", "select=" + selectQuery + " search" + search);
        try {
            crs = db.rawQuery(selectQuery, new String[]{search, String.valueOf(langId)});
            if (crs != null && crs.moveToFirst()) {
                res = true;
            }
        } finally {
            if (crs != null) {
                crs.close();
                db.close();
            }
        }
        return res;
    }
}

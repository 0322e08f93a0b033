/*
 * Maps FollowupLocation objects to the FOLLOWUP_LOCATION SQLite table for greenDAO. Static methods
 * create and drop the table. bindValues writes an entity into a prepared statement, while readKey
 * and the two readEntity methods turn cursor rows back into entities. All of these share one
 * column order, fixed by the ordinals in Properties, so adding or reordering a column means
 * changing each of them together. After an insert, the generated row id is copied back into the
 * entity.
 */
package com.lorvivan.homesigndoctor.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FollowupLocationDao extends AbstractDao<FollowupLocation, Long> {

    public static final String TABLENAME = "FOLLOWUP_LOCATION";

    /**
     * Properties of entity FollowupLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinal n is the column read at offset + n and the statement slot n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DrId = new Property(1, String.class, "drId", false, "DR_ID");
        public final static Property PatientId = new Property(2, String.class, "patientId", false, "PATIENT_ID");
        public final static Property PatientName = new Property(3, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property FollowTime = new Property(4, String.class, "followTime", false, "FOLLOW_TIME");
        public final static Property FollowType = new Property(5, String.class, "followType", false, "FOLLOW_TYPE");
        public final static Property SfX = new Property(6, String.class, "sfX", false, "SF_X");
        public final static Property SfY = new Property(7, String.class, "sfY", false, "SF_Y");
    }


    public FollowupLocationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession, which passes in its cloned config.
     */
    public FollowupLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so the call succeeds even if the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only DR_ID is NOT NULL; every other column except the autoincrement key may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOWUP_LOCATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DR_ID\" TEXT NOT NULL ," + // 1: drId
                "\"PATIENT_ID\" TEXT," + // 2: patientId
                "\"PATIENT_NAME\" TEXT," + // 3: patientName
                "\"FOLLOW_TIME\" TEXT," + // 4: followTime
                "\"FOLLOW_TYPE\" TEXT," + // 5: followType
                "\"SF_X\" TEXT," + // 6: sfX
                "\"SF_Y\" TEXT);"); // 7: sfY
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOWUP_LOCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FollowupLocation entity) {
        // The statement is reused across entities, and a null field skips its bind. Without this
        // clear, a skipped slot would keep the previous entity's value; after it, unbound slots
        // are NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite's AUTOINCREMENT picks the key on insert.
            stmt.bindLong(1, id);
        }
        // drId is bound unconditionally, matching the NOT NULL column, so it must be non-null
        // before insert.
        stmt.bindString(2, entity.getDrId());
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(3, patientId);
        }
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(4, patientName);
        }
 
        String followTime = entity.getFollowTime();
        if (followTime != null) {
            stmt.bindString(5, followTime);
        }
 
        String followType = entity.getFollowType();
        if (followType != null) {
            stmt.bindString(6, followType);
        }
 
        String sfX = entity.getSfX();
        if (sfX != null) {
            stmt.bindString(7, sfX);
        }
 
        String sfY = entity.getSfY();
        if (sfY != null) {
            stmt.bindString(8, sfY);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this reader work when the entity's columns start partway through a wider
        // row; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FollowupLocation readEntity(Cursor cursor, int offset) {
        // Argument order must match the Properties ordinals. For example, with offset 3 the id
        // comes from column 3 and sfY from column 10.
        FollowupLocation entity = new FollowupLocation(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // drId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // patientId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // patientName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // followTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // followType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sfX
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // sfY
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FollowupLocation entity, int offset) {
        // Same mapping as the method above, but it fills an existing entity in place instead of
        // creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDrId(cursor.getString(offset + 1));
        entity.setPatientId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPatientName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFollowTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFollowType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSfX(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSfY(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FollowupLocation entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FollowupLocation entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on entities of this type.
        return true;
    }
    
}

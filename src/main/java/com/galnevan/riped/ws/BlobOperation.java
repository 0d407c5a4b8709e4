package com.galnevan.riped.ws;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;

public class BlobOperation {

    private Connection conn;

    public BlobOperation(Connection conn) {
        this.conn = conn;
    }

    /**
     * <p>Write some data into BLOb type structure.</p>
     * <p>The function will be used only for overwritting the exiting blob.</p>
     * <p>The connection is closed afterwards.</p>
     *
     * @param tableName the table name with blob data
     * @param keyField  the primary key name in table
     * @param id        the primary key
     * @param fieldName the blob field
     * @param position  the blob offset
     * @param data      content which will be written into database
     * @return successfully/failed
     */
    public boolean writeBlob(String tableName, String keyField, long id, String fieldName,
            long position, byte data[]) {

        // The column, table and key names are joined into the SQL text, and only the id is bound.
        // With FOR UPDATE NOWAIT, the select fails at once if another session holds the row lock.
        String UPDATE_SQL = "SELECT " + fieldName + " from " + tableName + " WHERE " + keyField + " = :ID FOR UPDATE NOWAIT";

        try {
            try {
                // Auto-commit must be off so the row lock from FOR UPDATE lasts until the commit
                // below.
                this.conn.setAutoCommit(false);
                boolean ok = false;
                try {
                    //get the Blob data

                    java.sql.PreparedStatement pst = this.conn.prepareStatement(UPDATE_SQL);
                    try {
                        // The :ID marker is bound by position as parameter 1.
                        pst.setLong(1, id);
                        java.sql.ResultSet rest = pst.executeQuery();
                        try {
                            rest.next();
                            //After getting the blob data,use the Bytes to update the Blob

                            /**
                             * To fetch the blob from database.
                             */
                            oracle.sql.BLOB blob = (oracle.sql.BLOB) rest.getBlob(fieldName);

                            int l = data.length;
                            /**
                             * To write the data to blob.
                             * Because the big string is simple,we can just
                             * read the data from the byte[].
                             */
                            int p = 0;

                            // Data is written in chunks of eight times the BLOB buffer size. For
                            // example, a 32768-byte buffer gives 262144-byte chunks, so 600000
                            // bytes go in as 262144, 262144 and 75712.
                            int bl = blob.getBufferSize() * 8;
                            byte bu[] = new byte[bl];
                            // Empty data skips this loop, but the commit still runs and true is
                            // returned.
                            while (l > 0) {
                                int n = Math.min(bl, l);
                                //Disclose part of data to temporary buffer
                                System.arraycopy(data, p, bu, 0, n);
                                //Write temporary buffer
                                blob.putBytes(position, bu, n);
                                p += n;
                                l -= n;
                                position += n;
                            }
                        } finally {
                            rest.close();
                        }
                    } finally {
                        pst.close();
                    }
                    ok = true;
                } finally {
                    try {
                        if (ok) {
                            this.conn.commit();
                        } else {
                            this.conn.rollback();
                        }
                    } catch (SQLException ex1) {
                        System.out.println("Commit error.");
                        return false;
                    }
                }
            } finally {
                // The connection is closed on every path, so this object serves one call only.
                this.conn.close();
            }
            return true;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return false;
        }
    }

}

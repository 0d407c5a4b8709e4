/*
 * Stand-in for the data server (the web application that serves StartServerServiceService,
 * which can't be had): an implementation of the StartServerService port that keeps what it is
 * sent in an embedded database (ServerStore) and answers from it. main() publishes it with
 * javax.xml.ws.Endpoint on 127.0.0.1; the port comes from the system property
 * riped.server.port (default 8081), the password of the first user, admin, from
 * riped.server.adminPassword (a random one is printed when it is not set).
 */
package com.galnevan.riped.ws;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import net.java.dev.jaxb.array.StringArray;

@WebService(endpointInterface = "com.galnevan.riped.ws.StartServerService",
        serviceName = "StartServerServiceService", portName = "StartServerServicePort",
        targetNamespace = "http://ws.riped.galnevan.com/")
public class StartServerServiceImpl implements StartServerService {

    /** Path of the service under the server's address. */
    public static final String PATH = "/CifWebServer/StartServerServiceService";

    // return codes, as DBProxy names them
    private static final int NORMAL = DBProxy.NORMAL;
    private static final int WRONGINFO = DBProxy.WRONGINFO;
    private static final int NOTACTIVE = DBProxy.NOTACTIVE;
    private static final int NOTLOGIN = DBProxy.NOTLOGIN;
    /** A return code for a request that names nothing the server keeps. */
    private static final int NOTFOUND = 1;
    /** Compressed reads must fit the client's decompression buffer. */
    private static final int MAX_ZIP_CHUNK = 4000000;

    private static final AtomicInteger DATABASES = new AtomicInteger();
    @SuppressWarnings("rawtypes")
    private static final Class[] CURVES = {LogCurve1DInfo.class, LogCurve2DInfo.class, LogCurve3DInfo.class};

    private final ServerStore db;
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final DatatypeFactory dates;

    /** A server with an empty store and one user, admin (user ID 0), with the given password. */
    public StartServerServiceImpl(String adminPassword) {
        try {
            dates = DatatypeFactory.newInstance();
            // Each server gets its own in-memory H2 database, kept open while the JVM runs and
            // lost when it ends, so nothing stored survives a restart, unlike the data server's
            // own database.
            db = new ServerStore("jdbc:h2:mem:riped" + DATABASES.incrementAndGet() + ";DB_CLOSE_DELAY=-1");
        } catch (SQLException | DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
        db.register(Workspace.class, "wsID");
        db.register(Well.class, "wellID");
        db.register(WellLog.class, "wellID");
        db.register(Category.class, "categoryID");
        db.register(LogCurve1DInfo.class, "loggingId");
        db.register(LogCurve2DInfo.class, "loggingId");
        db.register(LogCurve3DInfo.class, "loggingId");
        db.register(LogDocInfo.class, "loggingId");
        db.register(LogTableInfo.class, "loggingId");
        db.register(LogTableTemplateInfo.class, "templateID");
        db.register(LogTableTemplateColumn.class, "columnID");
        db.register(BParaCardInfo.class, "paraCardID");
        db.register(ResResourceFile.class, "resFileID");
        db.register(User.class, "userID");
        db.register(Group.class, "groupID");
        db.register(GroupUserLink.class, "linkID");
        db.register(Privilige.class, "priviligeID");
        db.register(Log.class, "logID");
        db.register(LogProject.class, "logPrjID");
        db.exec("CREATE TABLE DQ_CLIENTS(NAME VARCHAR)");
        // categories with their well, workspace and contents counted: what the category
        // searches and the SQL a client sends (getExtCategorySQL) read
        StringBuilder view = new StringBuilder("CREATE VIEW CATEGORY_EXT AS SELECT c.\"categoryID\" CATEGORYID,"
                + " c.\"categoryName\" CATEGORYNAME, c.\"creator\" CREATOR, c.\"depthStart\" DEPTHSTART,"
                + " c.\"depthEnd\" DEPTHEND, c.\"depthUnit\" DEPTHUNIT, c.\"logNo\" LOGNO, c.\"logProject\" LOGPROJECT,"
                + " c.\"wellDate\" WELLDATE, c.\"wellID\" WELLID, w.\"wellName\" WELLNAME, w.\"wellNameCN\" WELLNAMECN,"
                + " w.\"wsID\" WSID, s.\"wsName\" WSNAME");
        String[] counts = {"LOG1DCOUNT", "LOG2DCOUNT", "LOG3DCOUNT", "LOGDOCCOUNT", "LOGTABLECOUNT"};
        Class<?>[] kinds = {LogCurve1DInfo.class, LogCurve2DInfo.class, LogCurve3DInfo.class, LogDocInfo.class, LogTableInfo.class};
        for (int i = 0; i < kinds.length; i++) {
            view.append(", (SELECT COUNT(*) FROM ").append(ServerStore.table(kinds[i]))
                    .append(" x WHERE x.\"categoryID\" = c.\"categoryID\") ").append(counts[i]);
        }
        view.append(" FROM ").append(ServerStore.table(Category.class)).append(" c LEFT JOIN ")
                .append(ServerStore.table(Well.class)).append(" w ON w.\"wellID\" = c.\"wellID\" LEFT JOIN ")
                .append(ServerStore.table(Workspace.class)).append(" s ON s.\"wsID\" = w.\"wsID\"");
        db.exec(view.toString());
        User admin = new User();
        admin.setUserLoginName("admin");
        admin.setUserFullName("admin");
        admin.setUserActive(1);
        admin.setUserRank(GlobalParam.USER_ADMINISTRATOR);
        admin.setUserEstableDate(now());
        setPassword(admin, adminPassword);
        db.insertAsIs(admin);
    }

    /** Publishes the server at http://127.0.0.1:port + PATH. */
    public static Endpoint publish(int port, StartServerServiceImpl server) {
        return Endpoint.publish("http://127.0.0.1:" + port + PATH, server);
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("riped.server.port", 8081);
        String password = System.getProperty("riped.server.adminPassword");
        if (password == null) {
            password = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);
            System.out.println("admin password: " + password);
        }
        publish(port, new StartServerServiceImpl(password));
        System.out.println("WSDL: http://127.0.0.1:" + port + PATH + "?wsdl");
    }

    // ------------------------------------------------------------------ helpers

    private Long user(byte[] token) {
        return token == null ? null : sessions.get(Base64.getEncoder().encodeToString(token));
    }

    /** The user of a token; a request without a valid token gets a fault. */
    private long session(byte[] token) {
        Long u = user(token);
        if (u == null) {
            throw new WebServiceException("not logged in");
        }
        return u;
    }

    /** True (and the document's return code set) when the token is not a session's. */
    private boolean denied(byte[] token, Object doc) {
        if (user(token) != null) {
            return false;
        }
        code(doc, NOTLOGIN);
        return true;
    }

    private static <D> D code(D doc, int retCode) {
        try {
            doc.getClass().getMethod("setRetCode", int.class).invoke(doc, retCode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return doc;
    }

    private static DefaultResponseDocument result(int resultCode) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        r.setResultCode(resultCode);
        r.setRetCode(resultCode > 0 ? NORMAL : NOTFOUND);
        return r;
    }

    private static DefaultIDResponseDocument id(long id, int retCode) {
        DefaultIDResponseDocument r = new DefaultIDResponseDocument();
        r.setDefaultID(id);
        r.setRetCode(retCode);
        return r;
    }

    private XMLGregorianCalendar now() {
        return dates.newXMLGregorianCalendar(new GregorianCalendar());
    }

    private void setPassword(User u, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        u.setUserSalt(Base64.getEncoder().encodeToString(salt));
        u.setPassword(hash(u.getUserSalt(), password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(md.digest(String.valueOf(password).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void audit(long userID, String type, String parameters, long objectID) {
        Log log = new Log();
        log.setUserID(userID);
        log.setOperationType(type);
        log.setOperationParameters(parameters);
        log.setObjectID(objectID);
        log.setOperationTime(now());
        db.insert(log);
    }

    private static long[] ids(List<String> ids) {
        return ids.stream().mapToLong(Long::parseLong).toArray();
    }

    private static <T> List<T> page(List<T> all, long from, long to) {
        int a = (int) Math.max(0, Math.min(from, all.size()));
        int b = (int) Math.max(a, Math.min(to, all.size()));
        return new ArrayList<>(all.subList(a, b));
    }

    private static String like(String pattern) {
        return "%" + pattern + "%";
    }

    private Workspace withCount(Workspace ws) {
        if (ws != null) {
            ws.setWellCount(db.count(Well.class, "wsID", ws.getWsID()));
        }
        return ws;
    }

    private List<Workspace> withCounts(List<Workspace> l) {
        l.forEach(this::withCount);
        return l;
    }

    private Well withCount(Well w) {
        if (w != null) {
            w.setCategoryCount(db.count(Category.class, "wellID", w.getWellID()));
        }
        return w;
    }

    private List<Well> wellsWithCounts(List<Well> l) {
        l.forEach(this::withCount);
        return l;
    }

    // deleting a parent deletes what it holds
    private int dropWorkspace(long id) {
        for (Well w : db.find(Well.class, "wsID", id)) {
            dropWell(w.getWellID());
        }
        return db.delete(Workspace.class, "wsID", id);
    }

    private int dropWell(long id) {
        for (Category c : db.find(Category.class, "wellID", id)) {
            dropCategory(c.getCategoryID());
        }
        db.delete(WellLog.class, "wellID", id);
        return db.delete(Well.class, "wellID", id);
    }

    private int dropCategory(long id) {
        for (Class<?> k : new Class<?>[] {LogCurve1DInfo.class, LogCurve2DInfo.class, LogCurve3DInfo.class, LogDocInfo.class, LogTableInfo.class}) {
            for (Object o : db.find(k, "categoryID", id)) {
                dropLog(k, ((LogCurveBase) o).getLoggingId());
            }
        }
        for (BParaCardInfo card : db.find(BParaCardInfo.class, "categoryID", id)) {
            db.dropBlob(card.getParaCardID());
        }
        db.delete(BParaCardInfo.class, "categoryID", id);
        return db.delete(Category.class, "categoryID", id);
    }

    private int dropLog(Class<?> kind, long id) {
        db.dropBlob(id);
        if (kind == LogTableInfo.class) {
            for (LogTableTemplateInfo t : db.all(LogTableTemplateInfo.class, "templateID")) {
                if (recordTableExists(t.getTemplateID())) {
                    db.exec("DELETE FROM " + recordTable(t.getTemplateID()) + " WHERE TABLEID=?", id);
                }
            }
        }
        return db.delete(kind, "loggingId", id);
    }

    private boolean known(Class<?> kind, long id) {
        return db.get(kind, id) != null;
    }

    // blobs: positions count from 1
    private byte[] read(long id, long position, int size) {
        byte[] all = db.blob(id);
        int from = (int) Math.max(0, position - 1);
        if (from >= all.length || size <= 0) {
            return new byte[0];
        }
        return Arrays.copyOfRange(all, from, (int) Math.min(all.length, (long) from + size));
    }

    private void write(long id, long position, byte[] data) {
        byte[] all = db.blob(id);
        int from = (int) Math.max(0, position - 1);
        if (from + data.length > all.length) {
            all = Arrays.copyOf(all, from + data.length);
        }
        System.arraycopy(data, 0, all, from, data.length);
        db.putBlob(id, all);
    }

    private void truncate(long id, long size) {
        byte[] all = db.blob(id);
        if (size >= 0 && size < all.length) {
            db.putBlob(id, Arrays.copyOf(all, (int) size));
        }
    }

    private ReadBlobDataResponseDocument readDoc(Class<?> kind, ReadBlobDataDocument a) {
        ReadBlobDataResponseDocument r = new ReadBlobDataResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        if (!known(kind, a.getID())) {
            r.setData(new byte[0]);
            return code(r, NOTFOUND);
        }
        r.setData(read(a.getID(), a.getPosition(), a.getSize()));
        return r;
    }

    private void writeKnown(Class<?> kind, byte[] token, long id, long position, byte[] data) {
        session(token);
        if (known(kind, id) && data != null) {
            write(id, position, data);
        }
    }

    private Long size(Class<?> kind, byte[] token, long id) {
        session(token);
        return known(kind, id) ? (long) db.blob(id).length : -1L;
    }

    private ReadCurveZipDataResponseDocument zip(Class<?> kind, ReadCurveZipDataDocument a) {
        ReadCurveZipDataResponseDocument r = new ReadCurveZipDataResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        if (!known(kind, a.getID())) {
            r.setData(new byte[0]);
            return code(r, NOTFOUND);
        }
        byte[] data = read(a.getID(), a.getPosition(), a.getSize());
        if (a.isTryCompress() && data.length <= MAX_ZIP_CHUNK) {
            byte[] packed = CompressUtils.compress(data);
            if (packed.length < data.length) {
                r.setCompressed(true);
                r.setData(packed);
                return r;
            }
        }
        r.setData(data);
        return r;
    }

    // curve bodies: one row of samples per depth step, in the curve's data type; a 3D row holds
    // the cameras one after the other
    private static int elementSize(byte dataType) {
        switch (dataType) {
            case GlobalParam.DATA_SHORT: return 2;
            case GlobalParam.DATA_INT: return 4;
            case GlobalParam.DATA_LONG: return 8;
            case GlobalParam.DATA_FLOAT: return 4;
            case GlobalParam.DATA_DOUBLE: return 8;
            default: return 1;
        }
    }

    private static int samples(LogCurveInfo info) {
        if (info instanceof LogCurve3DInfo) {
            return Math.max(1, ((LogCurve3DInfo) info).getTimeSamples());
        }
        if (info instanceof LogCurve2DInfo) {
            return Math.max(1, ((LogCurve2DInfo) info).getTimeSamples());
        }
        return 1;
    }

    private static int cameras(LogCurveInfo info) {
        return info instanceof LogCurve3DInfo ? Math.max(1, ((LogCurve3DInfo) info).getCameraCount()) : 1;
    }

    private static int row(LogCurveInfo info, double depth) {
        return info.getDepthLevel() == 0 ? 0 : (int) Math.round((depth - info.getStartDepth()) / info.getDepthLevel());
    }

    private byte[] readRows(LogCurveInfo info, int firstRow, int rows, int camera, int count) {
        byte[] all = db.blob(info.getLoggingId());
        int slice = samples(info) * elementSize(info.getDataType());
        int rowBytes = slice * cameras(info);
        int take = count < 0 ? slice : Math.min(slice, count * elementSize(info.getDataType()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int r = 0; r < rows; r++) {
            long off = (long) (firstRow + r) * rowBytes + (long) camera * slice;
            if (off < 0) {
                continue;
            }
            if (off >= all.length) {
                break;
            }
            out.write(all, (int) off, (int) Math.min(take, all.length - off));
        }
        return out.toByteArray();
    }

    private void writeRows(LogCurveInfo info, int firstRow, int camera, byte[] data) {
        byte[] all = db.blob(info.getLoggingId());
        int slice = samples(info) * elementSize(info.getDataType());
        int rowBytes = slice * cameras(info);
        for (int done = 0, r = firstRow; done < data.length; done += slice, r++) {
            int n = Math.min(slice, data.length - done);
            long off = (long) r * rowBytes + (long) camera * slice;
            if (off < 0) {
                continue;
            }
            if (off + n > all.length) {
                all = Arrays.copyOf(all, (int) (off + n));
            }
            System.arraycopy(data, done, all, (int) off, n);
        }
        db.putBlob(info.getLoggingId(), all);
    }

    private GetCurveBodyDocument body(Class<? extends LogCurveInfo> kind, TokenCurveBodyDocument a) {
        GetCurveBodyDocument r = new GetCurveBodyDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        LogCurveInfo info = db.get(kind, a.getCurveID());
        if (info == null) {
            return code(r, NOTFOUND);
        }
        CurveBody b = new CurveBody();
        b.setCurveBodyId(info.getLoggingId());
        b.setDataType(info.getDataType());
        b.setTimeSamplesNum(samples(info));
        b.setCameraNum(cameras(info));
        b.setCurveBodyStart(a.getDepth());
        b.setCurveBodySize(a.getSize());
        b.setCurveBodyData(readRows(info, row(info, a.getDepth()), a.getSize(), a.getCameraIdx(), -1));
        r.setCurveBody(b);
        return r;
    }

    private void writeBody(Class<? extends LogCurveInfo> kind, TokenWriteCurveDocument a) {
        session(a.getToken());
        LogCurveInfo info = db.get(kind, a.getID());
        if (info != null && a.getData() != null) {
            writeRows(info, row(info, a.getStartDepth()), a.getCameraIdx(), a.getData());
        }
    }

    // ------------------------------------------------------------------ session

    private LoginResponseDepartment login(UserNamePassWord p, boolean full) {
        LoginResponseDepartment r = new LoginResponseDepartment();
        r.setUserID(-1);
        List<User> found = db.find(User.class, "userLoginName", p.getUsername());
        if (found.isEmpty() || !hash(found.get(0).getUserSalt(), p.getPassword()).equals(found.get(0).getPassword())) {
            r.setMsg("wrong user name or password");
            return code(r, WRONGINFO);
        }
        User u = found.get(0);
        if (u.getUserActive() == 0) {
            r.setMsg("user not active");
            return code(r, NOTACTIVE);
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        sessions.put(Base64.getEncoder().encodeToString(token), u.getUserID());
        u.setUserLoginCount(u.getUserLoginCount() + 1);
        u.setUserLoginTime(now());
        db.update(u);
        audit(u.getUserID(), "login", u.getUserLoginName(), u.getUserID());
        r.setToken(token);
        r.setUserID(u.getUserID());
        if (full) {
            r.setCurrentUser(u);
        }
        return r;
    }

    @Override
    public LoginResponseDepartment login(UserNamePassWord loginParams) {
        return login(loginParams, true);
    }

    @Override
    public LoginResponseDepartment loginSimple(UserNamePassWord loginParams) {
        return login(loginParams, false);
    }

    @Override
    public RetCodeResponseDocument logout(TokenDocument a) {
        RetCodeResponseDocument r = new RetCodeResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        long u = sessions.remove(Base64.getEncoder().encodeToString(a.getToken()));
        audit(u, "logout", null, u);
        return r;
    }

    // ------------------------------------------------------------------ users, groups, privileges

    @Override
    public GetUserResponseDocument getUserInfo(GetUserByUserIDDocument a) {
        GetUserResponseDocument r = new GetUserResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setUser(db.get(User.class, a.getUserID()));
        return r.getUser() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetUserResponseDocument getUserByName(TokenBasicStringDocument a) {
        GetUserResponseDocument r = new GetUserResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<User> l = db.find(User.class, "userLoginName", a.getName());
        if (l.isEmpty()) {
            return code(r, NOTFOUND);
        }
        r.setUser(l.get(0));
        return r;
    }

    @Override
    public GetUserListResponseDocument getUserList(TokenDocument a) {
        GetUserListResponseDocument r = new GetUserListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (User u : db.all(User.class, "userID")) {
            r.getUserList().add(u.getUserLoginName());
        }
        return r;
    }

    @Override
    public DefaultIDResponseDocument addUser(TokenUserDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        User u = a.getUser();
        if (!db.find(User.class, "userLoginName", u.getUserLoginName()).isEmpty()) {
            return id(-1, DBProxy.ALREADYDO);
        }
        setPassword(u, u.getPassword());
        if (u.getUserEstableDate() == null) {
            u.setUserEstableDate(now());
        }
        return id(db.insert(u), NORMAL);
    }

    @Override
    public DefaultIDResponseDocument updateUser(TokenUserDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        User u = a.getUser();
        User old = db.get(User.class, u.getUserID());
        if (old == null) {
            return id(u.getUserID(), NOTFOUND);
        }
        // the password changes only through updateUserPassword
        u.setPassword(old.getPassword());
        u.setUserSalt(old.getUserSalt());
        db.update(u);
        return id(u.getUserID(), NORMAL);
    }

    @Override
    public boolean updateUserPassword(TokenUpdateUserPWDDocument a) {
        session(a.getToken());
        User u = db.get(User.class, a.getUserID());
        if (u == null) {
            return false;
        }
        setPassword(u, a.getPassword());
        return db.update(u) == 1;
    }

    @Override
    public DefaultIDResponseDocument deleteUser(DeleteUserDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        List<User> l = db.find(User.class, "userLoginName", a.getUserLoginName());
        if (l.isEmpty()) {
            return id(-1, NOTFOUND);
        }
        long uid = l.get(0).getUserID();
        db.delete(Privilige.class, "userID", uid);
        db.delete(GroupUserLink.class, "userID", uid);
        db.delete(User.class, "userID", uid);
        return id(uid, NORMAL);
    }

    @Override
    public boolean setUserRankByID(TokenUserDocument a) {
        session(a.getToken());
        return db.set(User.class, a.getUser().getUserID(), "userRank", a.getUser().getUserRank()) == 1;
    }

    @Override
    public GetUsersResponseDocument getUsersByGroupId(TokenBasicLongDocument a) {
        GetUsersResponseDocument r = new GetUsersResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getUserList().addAll(db.find(User.class, "groupID", a.getLongValue()));
        return r;
    }

    @Override
    public GetUserListResponseDocument getUsersInSameGroup(TokenBasicLongDocument a) {
        GetUserListResponseDocument r = new GetUserListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        User u = db.get(User.class, a.getLongValue());
        if (u == null) {
            return code(r, NOTFOUND);
        }
        for (User other : db.find(User.class, "groupID", u.getGroupID())) {
            r.getUserList().add(other.getUserLoginName());
        }
        return r;
    }

    @Override
    public GetGroupResponseDocument getGroup(TokenBasicLongDocument a) {
        GetGroupResponseDocument r = new GetGroupResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setGroup(db.get(Group.class, a.getLongValue()));
        return r.getGroup() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetGroupResponseDocument getGroupByName(TokenBasicStringDocument a) {
        GetGroupResponseDocument r = new GetGroupResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<Group> l = db.find(Group.class, "groupName", a.getName());
        if (l.isEmpty()) {
            return code(r, NOTFOUND);
        }
        r.setGroup(l.get(0));
        return r;
    }

    @Override
    public GetGroupsResponseDocument getGroups(TokenDocument a) {
        GetGroupsResponseDocument r = new GetGroupsResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.all(Group.class, "groupID"));
        return r;
    }

    @Override
    public DefaultIDResponseDocument addGroup(TokenGroupDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        if (!db.find(Group.class, "groupName", a.getGroup().getGroupName()).isEmpty()) {
            return id(-1, DBProxy.ALREADYDO);
        }
        return id(db.insert(a.getGroup()), NORMAL);
    }

    @Override
    public DefaultIDResponseDocument updateGroup(TokenGroupDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(a.getGroup().getGroupID(), db.update(a.getGroup()) == 1 ? NORMAL : NOTFOUND);
    }

    private int dropGroup(long groupID) {
        db.delete(GroupUserLink.class, "groupID", groupID);
        return db.delete(Group.class, "groupID", groupID);
    }

    @Override
    public DefaultIDResponseDocument deleteGroup(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(a.getLongValue(), dropGroup(a.getLongValue()) == 1 ? NORMAL : NOTFOUND);
    }

    @Override
    public DefaultIDResponseDocument deleteGroupByName(TokenGroupGroupNameDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        List<Group> l = db.find(Group.class, "groupName", a.getGroupName());
        if (l.isEmpty()) {
            return id(0, NOTFOUND);
        }
        dropGroup(l.get(0).getGroupID());
        return id(l.get(0).getGroupID(), NORMAL);
    }

    @Override
    public DefaultIDResponseDocument deleteGroups(TokenDefaultIDDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        int n = 0;
        for (long g : ids(a.getDefaultID())) {
            n += dropGroup(g);
        }
        return id(n, NORMAL);
    }

    @Override
    public GetPrivigesResponseDocument getPriviliges(TokenBasicLongDocument a) {
        GetPrivigesResponseDocument r = new GetPrivigesResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.find(Privilige.class, "userID", a.getLongValue()));
        return r;
    }

    @Override
    public GetPrivigesResponseDocument getPriviligesByFieldID(TokenGetPriviligesByFieldDocument a) {
        GetPrivigesResponseDocument r = new GetPrivigesResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.where(Privilige.class, "\"userID\"=? AND \"wsID\"=?", a.getUserId(), a.getFieldId()));
        return r;
    }

    @Override
    public boolean deletePriviliges(TokenDeletePriviligesDocument a) {
        session(a.getToken());
        return db.delete(Privilige.class, "userID", a.getUserID()) > 0;
    }

    @Override
    public boolean updatePriviliges(TokenUpdatePriviligesDocument a) {
        session(a.getToken());
        if (db.get(User.class, a.getUserID()) == null) {
            return false;
        }
        db.delete(Privilige.class, "userID", a.getUserID());
        for (Privilige p : a.getPriviliges()) {
            p.setUserID(a.getUserID());
            db.insert(p);
        }
        return true;
    }

    @Override
    public void updatePriviligesByFieldID(TokenUpdatePriviligesByFieldID a) {
        session(a.getToken());
        db.exec("DELETE FROM " + ServerStore.table(Privilige.class) + " WHERE \"userID\"=? AND \"wsID\"=?", a.getUserID(), a.getFieldID());
        for (Privilige p : a.getPriviliges()) {
            p.setUserID(a.getUserID());
            p.setWsID(a.getFieldID());
            db.insert(p);
        }
    }

    @Override
    public DefaultIDResponseDocument addGroupUserLink(TokenGroupUserLinkDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(db.insert(a.getGroupUserLink()), NORMAL);
    }

    @Override
    public DefaultIDResponseDocument updateGroupUserLink(TokenGroupUserLinkDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(a.getGroupUserLink().getLinkID(), db.update(a.getGroupUserLink()) == 1 ? NORMAL : NOTFOUND);
    }

    @Override
    public GetGroupUserLinksResponseDocument getGroupUserLinkByUserID(TokenBasicLongDocument a) {
        GetGroupUserLinksResponseDocument r = new GetGroupUserLinksResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.find(GroupUserLink.class, "userID", a.getLongValue()));
        return r;
    }

    @Override
    public GetGroupUserLinksResponseDocument getGroupUserLinkByGroupID(TokenBasicLongDocument a) {
        GetGroupUserLinksResponseDocument r = new GetGroupUserLinksResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.find(GroupUserLink.class, "groupID", a.getLongValue()));
        return r;
    }

    @Override
    public DefaultIDResponseDocument deleteGroupUserLinkByGroupID(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(db.delete(GroupUserLink.class, "groupID", a.getLongValue()), NORMAL);
    }

    @Override
    public DefaultIDResponseDocument deleteGroupUserLinkByUserID(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(db.delete(GroupUserLink.class, "userID", a.getLongValue()), NORMAL);
    }

    // Group permissions: DBProxy offers no call for them, and the request's Permission carries no
    // group, so this stand-in does not provide them.
    private static UnsupportedOperationException notProvided() {
        return new UnsupportedOperationException("not provided by this stand-in");
    }

    @Override
    public DefaultIDResponseDocument addGroupPermission(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public DefaultIDResponseDocument updateGroupPermission(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public DefaultIDResponseDocument deleteGroupPermissionByGroupID(TokenBasicLongDocument a) {
        throw notProvided();
    }

    @Override
    public boolean readFieldAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public boolean modifyFieldAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public boolean modifyAllFieldsAllowed(TokenBasicLongDocument a) {
        throw notProvided();
    }

    @Override
    public boolean readWsAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public boolean modifyWsAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public boolean modifyAllWsAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public boolean readWellAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    @Override
    public boolean modifyWellAllowed(TokenGroupIDPermissionDocument a) {
        throw notProvided();
    }

    // ------------------------------------------------------------------ audit log, log projects

    private GetLogResponseDocument logs(byte[] token, String condition, Object... values) {
        GetLogResponseDocument r = new GetLogResponseDocument();
        if (denied(token, r)) {
            return r;
        }
        r.getArrayList().addAll(condition == null ? db.all(Log.class, "logID") : db.where(Log.class, condition, values));
        return r;
    }

    @Override
    public GetLogResponseDocument getLogs(TokenDocument a) {
        return logs(a.getToken(), null);
    }

    @Override
    public GetLogResponseDocument getLogsByUserID(TokenBasicLongDocument a) {
        return logs(a.getToken(), "\"userID\"=?", a.getLongValue());
    }

    @Override
    public GetLogResponseDocument getLogsByOperationType(TokenOperationTypeDocument a) {
        return logs(a.getToken(), "\"operationType\"=?", a.getOperationType());
    }

    @Override
    public GetLogResponseDocument getLogsByOperationPara(TokenOperationParaDocument a) {
        return logs(a.getToken(), "\"operationParameters\" LIKE ?", like(a.getOperationPara()));
    }

    @Override
    public GetLogResponseDocument getLogsByOperationDate(TokenOperationDateDocument a) {
        return logs(a.getToken(), "CAST(\"operationTime\" AS DATE)=CAST(? AS DATE)", a.getOperationDate());
    }

    /**
     * The conditions given are joined with the relation, "or" or else "and"; the end date counts
     * whole (the day up to midnight).
     */
    @Override
    public GetLogResponseDocument getLogsByParameters(TokenLogParamDocument a) {
        List<String> terms = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        if (a.getUserId() >= 0) {
            terms.add("\"userID\"=?");
            values.add(a.getUserId());
        }
        if (a.getOperationType() != null && !a.getOperationType().isEmpty()) {
            terms.add("\"operationType\"=?");
            values.add(a.getOperationType());
        }
        if (a.getOperationParam() != null && !a.getOperationParam().isEmpty()) {
            terms.add("\"operationParameters\" LIKE ?");
            values.add(like(a.getOperationParam()));
        }
        if (a.getStartDate() != null) {
            terms.add("\"operationTime\">=?");
            values.add(a.getStartDate());
        }
        if (a.getEndDate() != null) {
            terms.add("\"operationTime\"<DATEADD(DAY, 1, CAST(? AS TIMESTAMP))");
            values.add(a.getEndDate());
        }
        String join = "or".equalsIgnoreCase(a.getRelation()) ? " OR " : " AND ";
        return logs(a.getToken(), terms.isEmpty() ? "TRUE" : String.join(join, terms), values.toArray());
    }

    @Override
    public void deleteLogByTime(TokenDateBeginDateEndDocument a) {
        session(a.getToken());
        db.exec("DELETE FROM " + ServerStore.table(Log.class) + " WHERE \"operationTime\">=? AND \"operationTime\"<=?",
                a.getDateBegin(), a.getDateEnd());
    }

    @Override
    public GetLogProjectsResponseDocument getLogProjects(TokenDocument a) {
        GetLogProjectsResponseDocument r = new GetLogProjectsResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.all(LogProject.class, "prjIndex"));
        return r;
    }

    @Override
    public DefaultIDResponseDocument addLogProject(TokenLogProjectDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(db.insert(a.getLogProject()), NORMAL);
    }

    @Override
    public DefaultResponseDocument updateLogProjects(TokenLogProjectsDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = 0;
        for (LogProject p : a.getLogPrjList()) {
            n += db.update(p);
        }
        r.setResultCode(n);
        return r;
    }

    @Override
    public DefaultIDResponseDocument deleteLogProject(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(a.getLongValue(), db.delete(LogProject.class, "logPrjID", a.getLongValue()) == 1 ? NORMAL : NOTFOUND);
    }

    @Override
    public GetStringArrayDocument getDqTestClient(TokenDocument a) {
        GetStringArrayDocument r = new GetStringArrayDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (Map<String, Object> row : db.rows("SELECT NAME FROM DQ_CLIENTS")) {
            r.getStringArray().add((String) row.get("NAME"));
        }
        return r;
    }

    @Override
    public DefaultIDResponseDocument updateDqTestClient(TokenBasicStringArrayDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        db.exec("DELETE FROM DQ_CLIENTS");
        for (String name : a.getStringArray()) {
            db.exec("INSERT INTO DQ_CLIENTS VALUES(?)", name);
        }
        return id(a.getStringArray().size(), NORMAL);
    }

    // ------------------------------------------------------------------ workspaces

    @Override
    public GetWorkspacesResponseDocument getAllWorkspacesByName(TokenDocument a) {
        GetWorkspacesResponseDocument r = new GetWorkspacesResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(withCounts(db.all(Workspace.class, "wsName")));
        return r;
    }

    @Override
    public GetWorkspacesResponseDocument getAllWorkspacesInOrder(TokenDocument a) {
        GetWorkspacesResponseDocument r = new GetWorkspacesResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(withCounts(db.all(Workspace.class, "wsOrder")));
        return r;
    }

    @Override
    public GetWorkSpaceResponseDocument getWorkSpaceByID(TokenBasicLongDocument a) {
        GetWorkSpaceResponseDocument r = new GetWorkSpaceResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setWorkspace(withCount(db.get(Workspace.class, a.getLongValue())));
        return r.getWorkspace() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetWorkSpaceResponseDocument getWorkspaceByName(TokenBasicStringDocument a) {
        GetWorkSpaceResponseDocument r = new GetWorkSpaceResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<Workspace> l = db.find(Workspace.class, "wsName", a.getName());
        if (l.isEmpty()) {
            return code(r, NOTFOUND);
        }
        r.setWorkspace(withCount(l.get(0)));
        return r;
    }

    @Override
    public DefaultIDResponseDocument addWorkspace(TokenWorkSpaceDocument a) {
        Long u = user(a.getToken());
        if (u == null) {
            return id(-1, NOTLOGIN);
        }
        if (!db.find(Workspace.class, "wsName", a.getWorkSpace().getWsName()).isEmpty()) {
            return id(-1, DBProxy.ALREADYDO);
        }
        long id = db.insert(a.getWorkSpace());
        audit(u, "addWorkspace", a.getWorkSpace().getWsName(), id);
        return id(id, NORMAL);
    }

    @Override
    public int updateWorkspace(TokenWorkSpaceDocument a) {
        session(a.getToken());
        return db.update(a.getWorkSpace());
    }

    @Override
    public int renameWorkspace(TokenObjIDObjNameDocument a) {
        session(a.getToken());
        return db.set(Workspace.class, a.getObjID(), "wsName", a.getName());
    }

    @Override
    public DefaultResponseDocument deleteWorkSpace(TokenBasicLongDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = dropWorkspace(a.getLongValue());
        audit(user(a.getToken()), "deleteWorkspace", null, a.getLongValue());
        return n == 1 ? result(1) : result(0);
    }

    /** Answers retCode 1 when the workspace was deleted, as the client reads it. */
    @Override
    public DefaultResponseDocument deleteWorkSpaceByName(TokenStringDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = 0;
        for (Workspace ws : db.find(Workspace.class, "wsName", a.getObjName())) {
            n += dropWorkspace(ws.getWsID());
            audit(user(a.getToken()), "deleteWorkspace", a.getObjName(), ws.getWsID());
        }
        r.setResultCode(n);
        r.setRetCode(n > 0 ? 1 : 0);
        return r;
    }

    @Override
    public DefaultIDResponseDocument deleteWorkSpaceSet(TokenDefaultIDDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        int n = 0;
        for (long ws : ids(a.getDefaultID())) {
            n += dropWorkspace(ws);
        }
        return id(n, NORMAL);
    }

    @Override
    public GetWellsResponseDocument getWellsByWsID(TokenBasicLongDocument a) {
        GetWellsResponseDocument r = new GetWellsResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(wellsWithCounts(db.find(Well.class, "wsID", a.getLongValue())));
        return r;
    }

    @Override
    public GetCountResponseDocument getWellsCountByWSID(TokenBasicLongDocument a) {
        GetCountResponseDocument r = new GetCountResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCount(db.count(Well.class, "wsID", a.getLongValue()));
        return r;
    }

    @Override
    public int getWellCountByWorkspace(TokenBasicLongDocument a) {
        session(a.getToken());
        return db.count(Well.class, "wsID", a.getLongValue());
    }

    @Override
    public DefaultIDResponseDocument deleteWellsByWsId(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        int n = 0;
        for (Well w : db.find(Well.class, "wsID", a.getLongValue())) {
            n += dropWell(w.getWellID());
        }
        return id(n, NORMAL);
    }

    // ------------------------------------------------------------------ wells

    @Override
    public DefaultIDResponseDocument addWell(TokenWellDocument a) {
        Long u = user(a.getToken());
        if (u == null) {
            return id(-1, NOTLOGIN);
        }
        Well w = a.getWell();
        if (db.get(Workspace.class, w.getWsID()) == null) {
            return id(-1, NOTFOUND);
        }
        if (!db.where(Well.class, "\"wsID\"=? AND \"wellName\"=?", w.getWsID(), w.getWellName()).isEmpty()) {
            return id(-1, DBProxy.ALREADYDO);
        }
        long id = db.insert(w);
        audit(u, "addWell", w.getWellName(), id);
        return id(id, NORMAL);
    }

    @Override
    public DefaultResponseDocument updateWell(TokenWellDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        return result(db.update(a.getWell()));
    }

    @Override
    public int renameWell(TokenObjIDObjNameDocument a) {
        session(a.getToken());
        return db.set(Well.class, a.getObjID(), "wellName", a.getName());
    }

    @Override
    public int cutWellto(TokenObjIDObjIDDocument a) {
        session(a.getToken());
        if (db.get(Workspace.class, a.getFatherID()) == null) {
            return 0;
        }
        return db.set(Well.class, a.getSonID(), "wsID", a.getFatherID());
    }

    @Override
    public GetWellResponseDocument getWellByID(TokenBasicLongDocument a) {
        GetWellResponseDocument r = new GetWellResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setWell(withCount(db.get(Well.class, a.getLongValue())));
        return r.getWell() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public DefaultResponseDocument deleteWell(TokenBasicLongDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = dropWell(a.getLongValue());
        audit(user(a.getToken()), "deleteWell", null, a.getLongValue());
        return result(n);
    }

    @Override
    public DefaultResponseDocument deleteWellByName(TokenIDNameDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = 0;
        for (Well w : db.where(Well.class, "\"wsID\"=? AND \"wellName\"=?", a.getID(), a.getName())) {
            n += dropWell(w.getWellID());
        }
        return result(n);
    }

    @Override
    public DefaultIDResponseDocument deleteWells(TokenDefaultIDDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        int n = 0;
        for (long w : ids(a.getDefaultID())) {
            n += dropWell(w);
        }
        return id(n, NORMAL);
    }

    @Override
    public GetWellsTableRowsResonseDocument getWellsTableRecords(TokenQueryUserTable a) {
        GetWellsTableRowsResonseDocument r = new GetWellsTableRowsResonseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<LogTableTemplateInfo> t = db.find(LogTableTemplateInfo.class, "templateName", a.getTemplateName());
        if (t.isEmpty() || !recordTableExists(t.get(0).getTemplateID())) {
            return code(r, NOTFOUND);
        }
        long tid = t.get(0).getTemplateID();
        List<String> columns = columnNames(tid);
        StringBuilder sql = new StringBuilder("SELECT e.WELLNAME, e.CATEGORYNAME");
        for (String f : a.getFieldNames()) {
            if (!columns.contains(f)) {
                return code(r, NOTFOUND);
            }
            sql.append(", r.").append(quote(f));
        }
        sql.append(" FROM ").append(recordTable(tid)).append(" r JOIN CATEGORY_EXT e ON e.CATEGORYID = r.CATEGORYID WHERE TRUE");
        List<Object> values = new ArrayList<>();
        in(sql, values, "e.WELLNAME", a.getWellNames());
        in(sql, values, "e.CATEGORYNAME", a.getCategoryNames());
        sql.append(" ORDER BY e.WELLNAME, e.CATEGORYNAME, r.TABLEID, r.ROWNO");
        for (Map<String, Object> row : db.rows(sql.toString(), values.toArray())) {
            r.getRecordsList().add(stringArray(row.values()));
        }
        return r;
    }

    private static void in(StringBuilder sql, List<Object> values, String column, List<String> list) {
        if (!list.isEmpty()) {
            sql.append(" AND ").append(column).append(" IN (");
            for (int i = 0; i < list.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(')');
            values.addAll(list);
        }
    }

    private static StringArray stringArray(Iterable<Object> values) {
        StringArray a = new StringArray();
        for (Object v : values) {
            a.getItem().add(v == null ? null : v.toString());
        }
        return a;
    }

    // ------------------------------------------------------------------ well header info

    @Override
    public DefaultIDResponseDocument addWellInfo1(TokenWellInfo1Document a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        WellLog info = a.getWellInfo1();
        if (db.get(Well.class, info.getWellID()) == null) {
            return id(info.getWellID(), NOTFOUND);
        }
        if (db.get(WellLog.class, info.getWellID()) != null) {
            return id(info.getWellID(), DBProxy.ALREADYDO);
        }
        db.insertAsIs(info);
        return id(info.getWellID(), NORMAL);
    }

    @Override
    public DefaultIDResponseDocument updateWellInfo1(TokenWellInfo1Document a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(a.getWellInfo1().getWellID(), db.update(a.getWellInfo1()) == 1 ? NORMAL : NOTFOUND);
    }

    @Override
    public DefaultIDResponseDocument deleteWellInfo1(TokenWellInfo1WellIdDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        return id(a.getWellID(), db.delete(WellLog.class, "wellID", a.getWellID()) == 1 ? NORMAL : NOTFOUND);
    }

    /** Text fields never stored come back empty, since the client reads them without a check. */
    @Override
    public GetWellInfo1ResponseDocument getWellInfo1(TokenWellInfo1WellIdDocument a) {
        GetWellInfo1ResponseDocument r = new GetWellInfo1ResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        WellLog info = db.get(WellLog.class, a.getWellID());
        if (info == null) {
            return code(r, NOTFOUND);
        }
        if (info.getCheckMan() == null) {
            info.setCheckMan("");
        }
        if (info.getWellCategory() == null) {
            info.setWellCategory("");
        }
        if (info.getWellBelongTo() == null) {
            info.setWellBelongTo("");
        }
        r.setWellInfo1(info);
        return r;
    }

    private int countInWell(Class<?> kind, long wellID) {
        return ((Number) db.rows("SELECT COUNT(*) FROM " + ServerStore.table(kind) + " x JOIN " + ServerStore.table(Category.class)
                + " c ON c.\"categoryID\" = x.\"categoryID\" WHERE c.\"wellID\"=?", wellID).get(0).values().iterator().next()).intValue();
    }

    @Override
    public GetWellInfo2ResponseDocument getWellInfo2(TokenWellInfo1WellIdDocument a) {
        GetWellInfo2ResponseDocument r = new GetWellInfo2ResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        if (db.get(Well.class, a.getWellID()) == null) {
            return code(r, NOTFOUND);
        }
        r.setCurve1DCount(countInWell(LogCurve1DInfo.class, a.getWellID()));
        r.setCurve2DCount(countInWell(LogCurve2DInfo.class, a.getWellID()));
        r.setTableCount(countInWell(LogTableInfo.class, a.getWellID()));
        r.setDocCount(countInWell(LogDocInfo.class, a.getWellID()));
        return r;
    }

    @Override
    public GetWellInfo2ListResponseDocument getWellInfo2List(TokenBasicLongDocument a) {
        GetWellInfo2ListResponseDocument r = new GetWellInfo2ListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (Well w : db.find(Well.class, "wsID", a.getLongValue())) {
            r.getCurve1DCounts().add(countInWell(LogCurve1DInfo.class, w.getWellID()));
            r.getCurve2DCounts().add(countInWell(LogCurve2DInfo.class, w.getWellID()));
            r.getTableCounts().add(countInWell(LogTableInfo.class, w.getWellID()));
            r.getDocCounts().add(countInWell(LogDocInfo.class, w.getWellID()));
        }
        return r;
    }

    /** Header infos of the workspace's wells number lower (inclusive) to upper (exclusive). */
    @Override
    public GetWellCoordinateResponseDocument getWellCoordinates(TokenGetCoordinateDocument a) {
        GetWellCoordinateResponseDocument r = new GetWellCoordinateResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<WellLog> infos = new ArrayList<>();
        for (Well w : db.find(Well.class, "wsID", a.getWsid())) {
            WellLog info = db.get(WellLog.class, w.getWellID());
            if (info != null) {
                infos.add(info);
            }
        }
        r.getWellinfoList().addAll(page(infos, a.getLower(), a.getUpper()));
        return r;
    }

    // ------------------------------------------------------------------ categories

    @Override
    public DefaultIDResponseDocument addCategory(TokenCategoryDocument a) {
        Long u = user(a.getToken());
        if (u == null) {
            return id(-1, NOTLOGIN);
        }
        Category c = a.getCategory();
        if (db.get(Well.class, c.getWellID()) == null) {
            return id(-1, NOTFOUND);
        }
        long id = db.insert(c);
        audit(u, "addCategory", c.getCategoryName(), id);
        return id(id, NORMAL);
    }

    @Override
    public DefaultIDResponseDocument deleteCategory(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        int n = dropCategory(a.getLongValue());
        audit(user(a.getToken()), "deleteCategory", null, a.getLongValue());
        return id(a.getLongValue(), n == 1 ? NORMAL : NOTFOUND);
    }

    @Override
    public DefaultResponseDocument deleteCategoryByName(TokenIDNameDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = 0;
        for (Category c : db.where(Category.class, "\"wellID\"=? AND \"categoryName\"=?", a.getID(), a.getName())) {
            n += dropCategory(c.getCategoryID());
        }
        return result(n);
    }

    @Override
    public DefaultIDResponseDocument deleteCategorys(TokenDefaultIDDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        int n = 0;
        for (long c : ids(a.getDefaultID())) {
            n += dropCategory(c);
        }
        return id(n, NORMAL);
    }

    @Override
    public DefaultResponseDocument updateCategory(TokenCategoryDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        return result(db.update(a.getCategory()));
    }

    @Override
    public int renameCategory(TokenObjIDObjNameDocument a) {
        session(a.getToken());
        return db.set(Category.class, a.getObjID(), "categoryName", a.getName());
    }

    /**
     * Sets the category's depth unit; its depth range is converted between meters and feet when
     * the unit changes between the two.
     */
    @Override
    public int changeCategoryDepthUnit(TokenCategoryDocument a) {
        session(a.getToken());
        Category c = db.get(Category.class, a.getCategory().getCategoryID());
        if (c == null) {
            return 0;
        }
        String to = a.getCategory().getDepthUnit();
        double f = 1;
        if (GlobalParam.DEPTH_FEET.equals(c.getDepthUnit()) && GlobalParam.DEPTH_METER.equals(to)) {
            f = GlobalParam.FEET2METER;
        } else if (GlobalParam.DEPTH_METER.equals(c.getDepthUnit()) && GlobalParam.DEPTH_FEET.equals(to)) {
            f = 1 / GlobalParam.FEET2METER;
        }
        c.setDepthStart(c.getDepthStart() * f);
        c.setDepthEnd(c.getDepthEnd() * f);
        c.setDepthUnit(to);
        return db.update(c);
    }

    @Override
    public int cutCategoryto(TokenObjIDObjIDDocument a) {
        session(a.getToken());
        if (db.get(Well.class, a.getFatherID()) == null) {
            return 0;
        }
        return db.set(Category.class, a.getSonID(), "wellID", a.getFatherID());
    }

    @Override
    public GetCategoryResponseDocument getCategoryByCateID(TokenBasicLongDocument a) {
        GetCategoryResponseDocument r = new GetCategoryResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCategory(db.get(Category.class, a.getLongValue()));
        return r.getCategory() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCategorysResponseDocument getCategorysByWellID(TokenBasicLongDocument a) {
        GetCategorysResponseDocument r = new GetCategorysResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.find(Category.class, "wellID", a.getLongValue()));
        return r;
    }

    /** Categories number startIdx (inclusive) to endIdx (exclusive) of the well, counted from 0. */
    @Override
    public GetCategorysResponseDocument getCategorysPartByWellID(TokenObjIDPageDocument a) {
        GetCategorysResponseDocument r = new GetCategorysResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(page(db.find(Category.class, "wellID", a.getObjID()), a.getStartIdx(), a.getEndIdx()));
        return r;
    }

    @Override
    public GetNameIDListDocument getCategoryNameIDByWellID(TokenObjIDPageDocument a) {
        GetNameIDListDocument r = new GetNameIDListDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (Category c : page(db.find(Category.class, "wellID", a.getObjID()), a.getStartIdx(), a.getEndIdx())) {
            ParaObjNameID p = new ParaObjNameID();
            p.setObjID(c.getCategoryID());
            p.setObjName(c.getCategoryName());
            r.getArrayList().add(p);
        }
        return r;
    }

    @Override
    public GetCountResponseDocument getCategorysCountByWellID(TokenBasicLongDocument a) {
        GetCountResponseDocument r = new GetCountResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCount(db.count(Category.class, "wellID", a.getLongValue()));
        return r;
    }

    @Override
    public GetCategorysResponseDocument getSelectCategorys(GetSelectWellsDocument a) {
        GetCategorysResponseDocument r = new GetCategorysResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(page(db.beans(Category.class, "SELECT * FROM CATEGORY_EXT WHERE WSID=? ORDER BY CATEGORYID",
                a.getWsID()), a.getStartIdx(), a.getEndIdx()));
        return r;
    }

    @Override
    public GetCategoryExtListResonseDocument getCategorysExByWellID(TokenBasicLongDocument a) {
        GetCategoryExtListResonseDocument r = new GetCategoryExtListResonseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(db.beans(CategoryExt.class, "SELECT * FROM CATEGORY_EXT WHERE WELLID=? ORDER BY CATEGORYID", a.getLongValue()));
        return r;
    }

    /** Runs the query the client sends against the view CATEGORY_EXT and the other tables. */
    @Override
    public GetCategoryExtListResonseDocument getExtCategorySQL(TokenBasicStringDocument a) {
        GetCategoryExtListResonseDocument r = new GetCategoryExtListResonseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        try {
            r.getArrayList().addAll(db.beans(CategoryExt.class, a.getName()));
        } catch (IllegalStateException e) {
            r.setMsg(e.getMessage());
            return code(r, NOTFOUND);
        }
        return r;
    }

    /** As getExtCategorySQL, keeping rows startIdx (inclusive) to endIdx (exclusive). */
    @Override
    public GetCategoryExtListResonseDocument getExtCategorySetSQL(TokenCategoryExtGetCateSetSQLDocument a) {
        GetCategoryExtListResonseDocument r = new GetCategoryExtListResonseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        try {
            r.getArrayList().addAll(page(db.beans(CategoryExt.class, a.getSQLString()), a.getStartIdx(), a.getEndIdx()));
        } catch (IllegalStateException e) {
            r.setMsg(e.getMessage());
            return code(r, NOTFOUND);
        }
        return r;
    }

    /** The columns orderField 0 to 5 of a category query sort by. */
    private static final String[] QUERY_ORDER = {"CATEGORYID", "WELLNAME", "CATEGORYNAME", "WELLDATE", "LOGPROJECT", "CREATOR"};

    /**
     * Categories matching a query: the workspace name equal, well names, project and creator
     * containing the text given, the well date within the dates given; sorted by orderField,
     * ascending when orderStyle is true.
     */
    private List<CategoryTest> query(CategoryQuery q, int from, int to) {
        StringBuilder sql = new StringBuilder("SELECT * FROM CATEGORY_EXT WHERE TRUE");
        List<Object> values = new ArrayList<>();
        if (q.getWsName() != null && !q.getWsName().isEmpty()) {
            sql.append(" AND WSNAME=?");
            values.add(q.getWsName());
        }
        contains(sql, values, "WELLNAME", q.getWellName());
        contains(sql, values, "WELLNAMECN", q.getWellCn());
        contains(sql, values, "LOGPROJECT", q.getLogProject());
        contains(sql, values, "CREATOR", q.getUserName());
        dateRange(sql, values, q.getDateStart(), q.getDateEnd());
        int order = q.getOrderField() >= 0 && q.getOrderField() < QUERY_ORDER.length ? q.getOrderField() : 0;
        sql.append(" ORDER BY ").append(QUERY_ORDER[order]).append(q.isOrderStyle() ? " ASC" : " DESC");
        List<CategoryTest> all = db.beans(CategoryTest.class, sql.toString(), values.toArray());
        return to > from ? page(all, from, to) : all;
    }

    private static void contains(StringBuilder sql, List<Object> values, String column, String text) {
        if (text != null && !text.isEmpty()) {
            sql.append(" AND ").append(column).append(" LIKE ?");
            values.add(like(text));
        }
    }

    private static void dateRange(StringBuilder sql, List<Object> values, XMLGregorianCalendar start, XMLGregorianCalendar end) {
        if (start != null) {
            sql.append(" AND WELLDATE>=?");
            values.add(start);
        }
        if (end != null) {
            sql.append(" AND WELLDATE<DATEADD(DAY, 1, CAST(? AS TIMESTAMP))");
            values.add(end);
        }
    }

    @Override
    public GetCategoryTestResponseDocument getCategoryTests(TokenCategoryQueryDocument a) {
        GetCategoryTestResponseDocument r = new GetCategoryTestResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(query(a.getCategoryQuery(), 0, 0));
        r.setTotalCateNum(r.getArrayList().size());
        return r;
    }

    /** As getCategoryTests, keeping rows idxFrom (inclusive) to idxTo (exclusive). */
    @Override
    public GetCategoryTestResponseDocument getCategoryTestBatch(TokenCategoryQueryDocument a) {
        GetCategoryTestResponseDocument r = new GetCategoryTestResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setTotalCateNum(query(a.getCategoryQuery(), 0, 0).size());
        r.getArrayList().addAll(query(a.getCategoryQuery(), a.getIdxFrom(), a.getIdxTo()));
        return r;
    }

    @Override
    public DefaultResponseDocument getCategoryCount(TokenCategoryQueryDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setResultCode(query(a.getCategoryQuery(), 0, 0).size());
        return r;
    }

    /**
     * Categories whose well names and project contain the texts given, of the log number given
     * (when above 0) and well date within the dates; orderParam names a column of CATEGORY_EXT,
     * orderType "desc" sorts downwards.
     */
    private List<CategoryExt> likely(TokenCategoryGetLikelyCategorysParamsDocument p) {
        StringBuilder sql = new StringBuilder("SELECT * FROM CATEGORY_EXT WHERE TRUE");
        List<Object> values = new ArrayList<>();
        contains(sql, values, "WELLNAME", p.getWellName());
        contains(sql, values, "WELLNAMECN", p.getWellNameCn());
        contains(sql, values, "LOGPROJECT", p.getLogPrjName());
        if (p.getLogNo() > 0) {
            sql.append(" AND LOGNO=?");
            values.add(p.getLogNo());
        }
        dateRange(sql, values, p.getLogStartDate(), p.getLogEndDate());
        String order = "CATEGORYID";
        for (String column : new String[] {"CATEGORYID", "CATEGORYNAME", "WELLNAME", "WELLNAMECN", "LOGNO", "LOGPROJECT", "WELLDATE", "WELLID"}) {
            if (column.equalsIgnoreCase(p.getOrderParam())) {
                order = column;
            }
        }
        sql.append(" ORDER BY ").append(order).append("desc".equalsIgnoreCase(p.getOrderType()) ? " DESC" : " ASC");
        return db.beans(CategoryExt.class, sql.toString(), values.toArray());
    }

    /** Rows startIdx (inclusive) to endIdx (exclusive) of the matching categories. */
    @Override
    public List<CategoryExt> getLikelyExtCategorys(TokenCategoryGetLikelyCategorysParamsDocument a) {
        session(a.getToken());
        return page(likely(a), a.getStartIdx(), a.getEndIdx());
    }

    @Override
    public GetCountResponseDocument getLikelyExtCategoryCount(TokenCategoryGetLikelyCategorysParamsDocument a) {
        GetCountResponseDocument r = new GetCountResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCount(likely(a).size());
        return r;
    }

    // ------------------------------------------------------------------ curves, documents, tables

    @SuppressWarnings("unchecked")
    private static Class<? extends LogCurveInfo> curveKind(byte curveType) {
        return curveType >= 1 && curveType <= 3 ? CURVES[curveType - 1] : null;
    }

    private Long addLog(byte[] token, LogCurveBase info) {
        session(token);
        if (db.get(Category.class, info.getCategoryID()) == null) {
            return -1L;
        }
        return db.insert(info);
    }

    private DefaultResponseDocument updateLog(byte[] token, LogCurveBase info) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(token, r)) {
            return r;
        }
        return result(db.update(info));
    }

    private DefaultResponseDocument deleteLogs(byte[] token, Class<?> kind, List<Long> ids) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(token, r)) {
            return r;
        }
        int n = 0;
        for (Long id : ids) {
            n += dropLog(kind, id);
        }
        return result(n);
    }

    private <T extends LogCurveBase> List<T> logsOf(Class<T> kind, long categoryID) {
        return db.find(kind, "categoryID", categoryID);
    }

    private <T extends LogCurveBase> List<T> logsOfWell(Class<T> kind, long wellID, String name) {
        return db.beans(kind, "SELECT x.* FROM " + ServerStore.table(kind) + " x JOIN " + ServerStore.table(Category.class)
                + " c ON c.\"categoryID\" = x.\"categoryID\" WHERE c.\"wellID\"=? AND x.\"loggingName\"=? ORDER BY x.\"loggingId\"", wellID, name);
    }

    /** A copy of the object with its data under a new key, in the category given, named anew. */
    private <T extends LogCurveBase> T copy(Class<T> kind, byte[] token, long id, long categoryID, String name, double depthShift) {
        session(token);
        T o = db.get(kind, id);
        if (o == null || db.get(Category.class, categoryID) == null) {
            return null;
        }
        o.setCategoryID(categoryID);
        o.setLoggingName(name);
        if (o instanceof LogCurveInfo) {
            LogCurveInfo c = (LogCurveInfo) o;
            c.setStartDepth(c.getStartDepth() + depthShift);
            c.setEndDepth(c.getEndDepth() + depthShift);
        }
        long to = db.insert(o);
        db.putBlob(to, db.blob(id));
        if (o instanceof LogTableInfo && recordTableExists(((LogTableInfo) o).getTemplateID())) {
            String t = recordTable(((LogTableInfo) o).getTemplateID());
            StringBuilder cols = new StringBuilder("ROWNO");
            for (String c : columnNames(((LogTableInfo) o).getTemplateID())) {
                cols.append(',').append(quote(c));
            }
            db.exec("INSERT INTO " + t + "(TABLEID, CATEGORYID, " + cols + ") SELECT ?, ?, " + cols + " FROM " + t + " WHERE TABLEID=?",
                    to, categoryID, id);
        }
        return o;
    }

    private <T extends LogCurveBase> T saveAs(Class<T> kind, TokenIDNameDocument a) {
        session(a.getToken());
        T o = db.get(kind, a.getID());
        return o == null ? null : copy(kind, a.getToken(), a.getID(), o.getCategoryID(), a.getName(), 0);
    }

    private <T extends LogCurveBase> T copyTo(Class<T> kind, TokenCopyCurveDocument a) {
        return copy(kind, a.getToken(), a.getLogID(), a.getCateID(), a.getLogName(), a.getDepthFactor());
    }

    @Override
    public Long addCurve1DInfo(TokenCurve1DInfoDocument a) {
        return addLog(a.getToken(), a.getCurve1DInfo());
    }

    @Override
    public Long addCurve2DInfo(TokenCurve2DInfoDocument a) {
        return addLog(a.getToken(), a.getCurve2DInfo());
    }

    @Override
    public Long addCurve3DInfo(TokenCurve3DInfoDocument a) {
        return addLog(a.getToken(), a.getCurve3DInfo());
    }

    @Override
    public DefaultResponseDocument updateCurve1DInfo(TokenCurve1DInfoDocument a) {
        return updateLog(a.getToken(), a.getCurve1DInfo());
    }

    @Override
    public DefaultResponseDocument updateCurve2DInfo(TokenCurve2DInfoDocument a) {
        return updateLog(a.getToken(), a.getCurve2DInfo());
    }

    @Override
    public DefaultResponseDocument updateCurve3DInfo(TokenCurve3DInfoDocument a) {
        return updateLog(a.getToken(), a.getCurve3DInfo());
    }

    @Override
    public GetCurve1DInfoReponseDocument getCurve1DInfo(TokenBasicLongDocument a) {
        GetCurve1DInfoReponseDocument r = new GetCurve1DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve1D(db.get(LogCurve1DInfo.class, a.getLongValue()));
        return r.getCurve1D() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCurve2DInfoListResponseDocument getCurve2DInfo(TokenBasicLongDocument a) {
        GetCurve2DInfoListResponseDocument r = new GetCurve2DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        LogCurve2DInfo info = db.get(LogCurve2DInfo.class, a.getLongValue());
        if (info == null) {
            return code(r, NOTFOUND);
        }
        r.getArrayList().add(info);
        return r;
    }

    @Override
    public GetLogCrv3DInfoResponseDocument getCurve3DInfo(TokenBasicLongDocument a) {
        GetLogCrv3DInfoResponseDocument r = new GetLogCrv3DInfoResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setLoggingInfo(db.get(LogCurve3DInfo.class, a.getLongValue()));
        return r.getLoggingInfo() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCurve1DInfoListResponseDocument getCurve1DInfoList(TokenBasicLongDocument a) {
        GetCurve1DInfoListResponseDocument r = new GetCurve1DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOf(LogCurve1DInfo.class, a.getLongValue()));
        return r;
    }

    @Override
    public GetCurve2DInfoListResponseDocument getCurve2DInfoList(TokenBasicLongDocument a) {
        GetCurve2DInfoListResponseDocument r = new GetCurve2DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOf(LogCurve2DInfo.class, a.getLongValue()));
        return r;
    }

    @Override
    public GetCurve3DInfoListResponseDocument getCurve3DInfoList(TokenBasicLongDocument a) {
        GetCurve3DInfoListResponseDocument r = new GetCurve3DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOf(LogCurve3DInfo.class, a.getLongValue()));
        return r;
    }

    @Override
    public GetCurve1DInfoListResponseDocument getCurve1DInfoList2(TokenIDNameDocument a) {
        GetCurve1DInfoListResponseDocument r = new GetCurve1DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOfWell(LogCurve1DInfo.class, a.getID(), a.getName()));
        return r;
    }

    @Override
    public GetCurve2DInfoListResponseDocument getCurve2DInfoList2(TokenIDNameDocument a) {
        GetCurve2DInfoListResponseDocument r = new GetCurve2DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOfWell(LogCurve2DInfo.class, a.getID(), a.getName()));
        return r;
    }

    @Override
    public GetCurve3DInfoListResponseDocument getCurve3DInfoList2(TokenIDNameDocument a) {
        GetCurve3DInfoListResponseDocument r = new GetCurve3DInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOfWell(LogCurve3DInfo.class, a.getID(), a.getName()));
        return r;
    }

    @Override
    public GetCurveInfoListResponseDocument getCurveInfoListByCategoryID(TokenBasicLongDocument a) {
        GetCurveInfoListResponseDocument r = new GetCurveInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (Class<? extends LogCurveInfo> k : new Class[] {LogCurve1DInfo.class, LogCurve2DInfo.class, LogCurve3DInfo.class}) {
            r.getArrayList().addAll(logsOf(k, a.getLongValue()));
        }
        return r;
    }

    @Override
    public GetLogInfoListResponseDocument getLoggingInfoList(TokenBasicLongDocument a) {
        GetLogInfoListResponseDocument r = new GetLogInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (Class<? extends LogCurveBase> k : new Class[] {LogCurve1DInfo.class, LogCurve2DInfo.class, LogCurve3DInfo.class,
                LogDocInfo.class, LogTableInfo.class}) {
            r.getLoggingList().addAll(logsOf(k, a.getLongValue()));
        }
        return r;
    }

    /**
     * 1D curves whose name matches the pattern (* and ? as wildcards; without them, names
     * containing it) in the workspace's wells (searchType 0) or the wells listed (1).
     */
    @Override
    public SearchCurvesResponseDocument searchCurves(TokenSearchCurvesDocument a) {
        SearchCurvesResponseDocument r = new SearchCurvesResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        String p = a.getPattern() == null ? "" : a.getPattern();
        p = p.contains("*") || p.contains("?") ? p.replace('*', '%').replace('?', '_') : like(p);
        StringBuilder sql = new StringBuilder("SELECT x.* FROM " + ServerStore.table(LogCurve1DInfo.class) + " x JOIN CATEGORY_EXT e"
                + " ON e.CATEGORYID = x.\"categoryID\" WHERE x.\"loggingName\" LIKE ?");
        List<Object> values = new ArrayList<>();
        values.add(p);
        if (a.getSearchType() == 1) {
            sql.append(" AND e.WELLID = ANY(?)");
            values.add(a.getWells().toArray(new Long[0]));
        } else {
            sql.append(" AND e.WSID=?");
            values.add(a.getWsid());
        }
        r.getCurves().addAll(db.beans(LogCurve1DInfo.class, sql.append(" ORDER BY x.\"loggingId\"").toString(), values.toArray()));
        return r;
    }

    private DefaultResponseDocument renameAll(byte[] token, Class<?> kind, List<Long> ids, List<String> names) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(token, r)) {
            return r;
        }
        int n = 0;
        for (int i = 0; i < ids.size() && i < names.size(); i++) {
            n += db.set(kind, ids.get(i), "loggingName", names.get(i));
        }
        return result(n);
    }

    @Override
    public DefaultResponseDocument renameCurves1D(TokenRenameCurvesDocument a) {
        return renameAll(a.getToken(), LogCurve1DInfo.class, a.getCurveIDList(), a.getCurveNames());
    }

    @Override
    public DefaultResponseDocument renameCurves2D(TokenRenameCurvesDocument a) {
        return renameAll(a.getToken(), LogCurve2DInfo.class, a.getCurveIDList(), a.getCurveNames());
    }

    @Override
    public DefaultResponseDocument renameCurves3D(TokenRenameCurvesDocument a) {
        return renameAll(a.getToken(), LogCurve3DInfo.class, a.getCurveIDList(), a.getCurveNames());
    }

    @Override
    public DefaultResponseDocument renameCurve(TokenRenameCurveDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        Class<?> k = curveKind(a.getCurveType());
        return result(k == null ? 0 : db.set(k, a.getCurveID(), "loggingName", a.getNewCurveName()));
    }

    @Override
    public DefaultResponseDocument changeCurveUnit(TokenChangeCurveUnitDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        Class<?> k = curveKind(a.getCurveType());
        return result(k == null ? 0 : db.set(k, a.getCurveID(), "curveUnit", a.getNewCurveUnit()));
    }

    @Override
    public DefaultResponseDocument shiftCurveDepth(TokenShiftCurveDepthDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        Class<? extends LogCurveInfo> k = curveKind(a.getCurveType());
        LogCurveInfo info = k == null ? null : db.get(k, a.getCurveID());
        if (info == null) {
            return result(0);
        }
        info.setStartDepth(info.getStartDepth() + a.getDepthOffset());
        info.setEndDepth(info.getEndDepth() + a.getDepthOffset());
        return result(db.update(info));
    }

    /**
     * Sets the curve's depth range. Unless preserved, the data is cut to the rows of the new
     * range (rows the old data lacks are zero), so that rows stay at their depths.
     */
    @Override
    public DefaultResponseDocument changeCurveDepthRange(TokenChangeCurveDepthRangeDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        Class<? extends LogCurveInfo> k = curveKind(a.getCurveType());
        LogCurveInfo info = k == null ? null : db.get(k, a.getLogID());
        if (info == null) {
            return result(0);
        }
        if (!a.isPreserved()) {
            int first = row(info, a.getStartDepth());
            int rows = Math.max(0, row(info, a.getEndDepth()) - first + 1);
            int rowBytes = samples(info) * cameras(info) * elementSize(info.getDataType());
            byte[] all = db.blob(info.getLoggingId());
            byte[] cut = new byte[rows * rowBytes];
            for (int i = 0; i < rows; i++) {
                long from = (long) (first + i) * rowBytes;
                if (from >= 0 && from + rowBytes <= all.length) {
                    System.arraycopy(all, (int) from, cut, i * rowBytes, rowBytes);
                }
            }
            db.putBlob(info.getLoggingId(), cut);
        }
        info.setStartDepth(a.getStartDepth());
        info.setEndDepth(a.getEndDepth());
        return result(db.update(info));
    }

    @Override
    public DefaultResponseDocument deleteCurve1D(TokenBasicLongDocument a) {
        return deleteLogs(a.getToken(), LogCurve1DInfo.class, List.of(a.getLongValue()));
    }

    @Override
    public DefaultResponseDocument deleteCurve2D(TokenBasicLongDocument a) {
        return deleteLogs(a.getToken(), LogCurve2DInfo.class, List.of(a.getLongValue()));
    }

    @Override
    public DefaultResponseDocument deleteCurve3D(TokenBasicLongDocument a) {
        return deleteLogs(a.getToken(), LogCurve3DInfo.class, List.of(a.getLongValue()));
    }

    @Override
    public DefaultResponseDocument deleteCurve1Ds(TokenListLongDocument a) {
        return deleteLogs(a.getToken(), LogCurve1DInfo.class, a.getLongList());
    }

    @Override
    public DefaultResponseDocument deleteCurve2Ds(TokenListLongDocument a) {
        return deleteLogs(a.getToken(), LogCurve2DInfo.class, a.getLongList());
    }

    @Override
    public DefaultResponseDocument deleteCurve3Ds(TokenListLongDocument a) {
        return deleteLogs(a.getToken(), LogCurve3DInfo.class, a.getLongList());
    }

    @Override
    public GetCurve1DInfoReponseDocument saveCurve1DAs(TokenIDNameDocument a) {
        GetCurve1DInfoReponseDocument r = new GetCurve1DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve1D(saveAs(LogCurve1DInfo.class, a));
        return r.getCurve1D() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCurve2DInfoReponseDocument saveCurve2DAs(TokenIDNameDocument a) {
        GetCurve2DInfoReponseDocument r = new GetCurve2DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve2D(saveAs(LogCurve2DInfo.class, a));
        return r.getCurve2D() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCurve3DInfoReponseDocument saveCurve3DAs(TokenIDNameDocument a) {
        GetCurve3DInfoReponseDocument r = new GetCurve3DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve3D(saveAs(LogCurve3DInfo.class, a));
        return r.getCurve3D() == null ? code(r, NOTFOUND) : r;
    }

    /** A copy in another category; depthFactor shifts the copy's depth range. */
    @Override
    public GetCurve1DInfoReponseDocument copyCurve1DTo(TokenCopyCurveDocument a) {
        GetCurve1DInfoReponseDocument r = new GetCurve1DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve1D(copyTo(LogCurve1DInfo.class, a));
        return r.getCurve1D() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCurve2DInfoReponseDocument copyCurve2DTo(TokenCopyCurveDocument a) {
        GetCurve2DInfoReponseDocument r = new GetCurve2DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve2D(copyTo(LogCurve2DInfo.class, a));
        return r.getCurve2D() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetCurve3DInfoReponseDocument copyCurve3DTo(TokenCopyCurveDocument a) {
        GetCurve3DInfoReponseDocument r = new GetCurve3DInfoReponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setCurve3D(copyTo(LogCurve3DInfo.class, a));
        return r.getCurve3D() == null ? code(r, NOTFOUND) : r;
    }

    // curve data as stored bytes

    @Override
    public void writeCurve1DData(TokenWriteCurveDocument a) {
        writeKnown(LogCurve1DInfo.class, a.getToken(), a.getID(), a.getPosition(), a.getData());
    }

    @Override
    public void writeCurve2DData(TokenWriteCurveDocument a) {
        writeKnown(LogCurve2DInfo.class, a.getToken(), a.getID(), a.getPosition(), a.getData());
    }

    @Override
    public void writeCurve3DData(TokenWriteCurveDocument a) {
        writeKnown(LogCurve3DInfo.class, a.getToken(), a.getID(), a.getPosition(), a.getData());
    }

    @Override
    public ReadBlobDataResponseDocument readCurve1DData(ReadBlobDataDocument a) {
        return readDoc(LogCurve1DInfo.class, a);
    }

    @Override
    public ReadBlobDataResponseDocument readCurve2DData(ReadBlobDataDocument a) {
        return readDoc(LogCurve2DInfo.class, a);
    }

    @Override
    public ReadBlobDataResponseDocument readCurve3DData(ReadBlobDataDocument a) {
        return readDoc(LogCurve3DInfo.class, a);
    }

    @Override
    public ReadCurveZipDataResponseDocument readCurve2DZipData(ReadCurveZipDataDocument a) {
        return zip(LogCurve2DInfo.class, a);
    }

    @Override
    public ReadCurveZipDataResponseDocument readCurve3DZipData(ReadCurveZipDataDocument a) {
        return zip(LogCurve3DInfo.class, a);
    }

    @Override
    public Long getCurve1DSize(TokenBasicLongDocument a) {
        return size(LogCurve1DInfo.class, a.getToken(), a.getLongValue());
    }

    @Override
    public Long getCurve2DSize(TokenBasicLongDocument a) {
        return size(LogCurve2DInfo.class, a.getToken(), a.getLongValue());
    }

    @Override
    public Long getCurve3DSize(TokenBasicLongDocument a) {
        return size(LogCurve3DInfo.class, a.getToken(), a.getLongValue());
    }

    @Override
    public void truncateCurve1D(TokenCurveIdCurveSizeDocument a) {
        session(a.getToken());
        truncate(a.getCurveId(), a.getCurveSize());
    }

    @Override
    public void truncateCurve2D(TokenCurveIdCurveSizeDocument a) {
        session(a.getToken());
        truncate(a.getCurveId(), a.getCurveSize());
    }

    @Override
    public void truncateCurve3D(TokenCurveIdCurveSizeDocument a) {
        session(a.getToken());
        truncate(a.getCurveId(), a.getCurveSize());
    }

    // curve data by depth

    @Override
    public GetCurveBodyDocument readCurve1DBodyData(TokenCurveBodyDocument a) {
        return body(LogCurve1DInfo.class, a);
    }

    @Override
    public GetCurveBodyDocument readCurve2DBodyData(TokenCurveBodyDocument a) {
        return body(LogCurve2DInfo.class, a);
    }

    @Override
    public GetCurveBodyDocument readCurve3DDataInDepth(TokenCurveBodyDocument a) {
        return body(LogCurve3DInfo.class, a);
    }

    @Override
    public void writeCurve1DBodyData(TokenWriteCurveDocument a) {
        writeBody(LogCurve1DInfo.class, a);
    }

    @Override
    public void writeCurve2DBodyData(TokenWriteCurveDocument a) {
        writeBody(LogCurve2DInfo.class, a);
    }

    @Override
    public void writeCurve3DDepth(TokenWriteCurveDocument a) {
        writeBody(LogCurve3DInfo.class, a);
    }

    /** The camera's samples of one row, the row counted from the curve's first depth. */
    @Override
    public ReadBlobDataResponseDocument readCurve3DDataInOffset(TokenRWLog3DDocument a) {
        ReadBlobDataResponseDocument r = new ReadBlobDataResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        LogCurve3DInfo info = db.get(LogCurve3DInfo.class, a.getCurve3DID());
        if (info == null) {
            r.setData(new byte[0]);
            return code(r, NOTFOUND);
        }
        r.setData(readRows(info, (int) a.getDepthOffset(), 1, a.getCameraIndex(), a.getPointCount()));
        return r;
    }

    @Override
    public void writeCurve3DOffset(TokenRWLog3DDocument a) {
        session(a.getToken());
        LogCurve3DInfo info = db.get(LogCurve3DInfo.class, a.getCurve3DID());
        if (info != null && a.getByteData() != null) {
            int n = Math.min(a.getByteData().length, Math.max(0, a.getPointCount()) * elementSize(info.getDataType()));
            writeRows(info, (int) a.getDepthOffset(), a.getCameraIndex(), Arrays.copyOf(a.getByteData(), n));
        }
    }

    // documents

    @Override
    public DefaultIDResponseDocument addDocInfo(TokenDocInfoDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        long id = addLog(a.getToken(), a.getDocInfo());
        return id(id, id < 0 ? NOTFOUND : NORMAL);
    }

    @Override
    public DefaultResponseDocument updateDocInfo(TokenDocInfoDocument a) {
        return updateLog(a.getToken(), a.getDocInfo());
    }

    @Override
    public DefaultResponseDocument deleteDocInfo(TokenBasicLongDocument a) {
        return deleteLogs(a.getToken(), LogDocInfo.class, List.of(a.getLongValue()));
    }

    @Override
    public DefaultResponseDocument deleteDocs(TokenListLongDocument a) {
        return deleteLogs(a.getToken(), LogDocInfo.class, a.getLongList());
    }

    @Override
    public GetLogDocInfoResponseDocument getDocInfoByID(TokenBasicLongDocument a) {
        GetLogDocInfoResponseDocument r = new GetLogDocInfoResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setLogDocInfo(db.get(LogDocInfo.class, a.getLongValue()));
        return r.getLogDocInfo() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetDocInfoListResponseDocument getDocInfoList(TokenBasicLongDocument a) {
        GetDocInfoListResponseDocument r = new GetDocInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOf(LogDocInfo.class, a.getLongValue()));
        return r;
    }

    @Override
    public GetDocInfoListResponseDocument getDocInfoList2(TokenIDNameDocument a) {
        GetDocInfoListResponseDocument r = new GetDocInfoListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOfWell(LogDocInfo.class, a.getID(), a.getName()));
        return r;
    }

    /** Writes the document's data; its docLength follows the data's size. */
    @Override
    public void writeDocData(WriteDocDataDocument a) {
        writeKnown(LogDocInfo.class, a.getToken(), a.getID(), a.getPosition(), a.getData());
        db.set(LogDocInfo.class, a.getID(), "docLength", (long) db.blob(a.getID()).length);
    }

    @Override
    public ReadBlobDataResponseDocument readDocData(ReadBlobDataDocument a) {
        return readDoc(LogDocInfo.class, a);
    }

    @Override
    public void truncateDoc(TokenDocIdDocSizeDocument a) {
        session(a.getToken());
        truncate(a.getDocId(), a.getDocSize());
        db.set(LogDocInfo.class, a.getDocId(), "docLength", (long) db.blob(a.getDocId()).length);
    }

    @Override
    public Long getDocSize(TokenBasicLongDocument a) {
        return size(LogDocInfo.class, a.getToken(), a.getLongValue());
    }

    @Override
    public GetDocInfoDocument saveDocAs(TokenIDNameDocument a) {
        GetDocInfoDocument r = new GetDocInfoDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setDocInfo(saveAs(LogDocInfo.class, a));
        return r.getDocInfo() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetDocInfoDocument copyDocTo(TokenCopyCurveDocument a) {
        GetDocInfoDocument r = new GetDocInfoDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setDocInfo(copyTo(LogDocInfo.class, a));
        return r.getDocInfo() == null ? code(r, NOTFOUND) : r;
    }

    // tables

    private LogTableInfo full(LogTableInfo t) {
        if (t != null) {
            t.getTableColumns().addAll(db.find(LogTableTemplateColumn.class, "templateID", t.getTemplateID()));
        }
        return t;
    }

    @Override
    public GetTableInfoResponseDocument addTableInfo(TokenTableInfoDocument a) {
        GetTableInfoResponseDocument r = new GetTableInfoResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        LogTableInfo t = a.getTableInfo();
        if (addLog(a.getToken(), t) < 0) {
            return code(r, NOTFOUND);
        }
        r.setTableInfo(t);
        return r;
    }

    @Override
    public DefaultResponseDocument updateTableInfo(TokenTableInfoDocument a) {
        return updateLog(a.getToken(), a.getTableInfo());
    }

    @Override
    public DefaultResponseDocument deleteTable(TokenBasicLongDocument a) {
        return deleteLogs(a.getToken(), LogTableInfo.class, List.of(a.getLongValue()));
    }

    @Override
    public DefaultResponseDocument deleteTables(TokenListLongDocument a) {
        return deleteLogs(a.getToken(), LogTableInfo.class, a.getLongList());
    }

    @Override
    public GetTableInfoResponseDocument getTableInfoFull(TokenBasicLongDocument a) {
        GetTableInfoResponseDocument r = new GetTableInfoResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setTableInfo(full(db.get(LogTableInfo.class, a.getLongValue())));
        return r.getTableInfo() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetTableInfoListDocument getTableInfoList(TokenBasicLongDocument a) {
        GetTableInfoListDocument r = new GetTableInfoListDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOf(LogTableInfo.class, a.getLongValue()));
        return r;
    }

    @Override
    public GetTableInfoListDocument getTableInfoList2(TokenIDNameDocument a) {
        GetTableInfoListDocument r = new GetTableInfoListDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getArrayList().addAll(logsOfWell(LogTableInfo.class, a.getID(), a.getName()));
        return r;
    }

    @Override
    public void writeTableData(WriteTableBodyDocument a) {
        writeKnown(LogTableInfo.class, a.getToken(), a.getID(), a.getPosition(), a.getData());
    }

    @Override
    public ReadBlobDataResponseDocument readTableData(ReadBlobDataDocument a) {
        return readDoc(LogTableInfo.class, a);
    }

    @Override
    public Long getTableSize(TokenBasicLongDocument a) {
        return size(LogTableInfo.class, a.getToken(), a.getLongValue());
    }

    @Override
    public GetTableInfoResponseDocument saveTableAs(TokenIDNameDocument a) {
        GetTableInfoResponseDocument r = new GetTableInfoResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setTableInfo(saveAs(LogTableInfo.class, a));
        return r.getTableInfo() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetTableInfoResponseDocument copyTableTo(TokenCopyCurveDocument a) {
        GetTableInfoResponseDocument r = new GetTableInfoResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setTableInfo(copyTo(LogTableInfo.class, a));
        return r.getTableInfo() == null ? code(r, NOTFOUND) : r;
    }

    // table templates, and the records of the tables made by them: one database table per
    // template, R_<templateID>, with a text column per template column

    private static String recordTable(long templateID) {
        return "\"R_" + templateID + "\"";
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private boolean recordTableExists(long templateID) {
        return !db.rows("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME=?", "R_" + templateID).isEmpty();
    }

    private List<String> columnNames(long templateID) {
        List<String> names = new ArrayList<>();
        for (LogTableTemplateColumn c : db.find(LogTableTemplateColumn.class, "templateID", templateID)) {
            names.add(c.getColumnName());
        }
        return names;
    }

    /** Makes the template's record table unless it is there; null for an unknown template. */
    private String recordTableOf(long templateID) {
        if (db.get(LogTableTemplateInfo.class, templateID) == null) {
            return null;
        }
        StringBuilder ddl = new StringBuilder("CREATE TABLE IF NOT EXISTS " + recordTable(templateID)
                + "(TABLEID BIGINT, CATEGORYID BIGINT, ROWNO INT");
        for (String c : columnNames(templateID)) {
            ddl.append(", ").append(quote(c)).append(" VARCHAR");
        }
        db.exec(ddl.append(')').toString());
        return "R_" + templateID;
    }

    private int insertRecord(long templateID, long tableID, long categoryID, int rowNo, List<String> fields, List<String> values) {
        StringBuilder sql = new StringBuilder("INSERT INTO " + recordTable(templateID) + "(TABLEID, CATEGORYID, ROWNO");
        for (String f : fields) {
            sql.append(", ").append(quote(f));
        }
        sql.append(") VALUES(?, ?, ?");
        List<Object> args = new ArrayList<>(List.of(tableID, categoryID, rowNo));
        for (int i = 0; i < fields.size(); i++) {
            sql.append(", ?");
            args.add(i < values.size() ? values.get(i) : null);
        }
        return db.exec(sql.append(')').toString(), args.toArray());
    }

    @Override
    public DefaultIDResponseDocument addTableTemplateInfo(TokenTableTemplateInfoDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        LogTableTemplateInfo t = a.getTableTemplate();
        if (!db.find(LogTableTemplateInfo.class, "templateName", t.getTemplateName()).isEmpty()) {
            return id(-1, DBProxy.ALREADYDO);
        }
        if (t.getBirthDate() == null) {
            t.setBirthDate(now());
        }
        long id = db.insert(t);
        for (LogTableTemplateColumn c : t.getColumnList()) {
            c.setTemplateID(id);
            db.insert(c);
        }
        return id(id, NORMAL);
    }

    @Override
    public GetTableTemplatesResponseDocument getAllTableTemplates(TokenDocument a) {
        GetTableTemplatesResponseDocument r = new GetTableTemplatesResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (LogTableTemplateInfo t : db.all(LogTableTemplateInfo.class, "templateID")) {
            t.getColumnList().addAll(db.find(LogTableTemplateColumn.class, "templateID", t.getTemplateID()));
            r.getArrayList().add(t);
        }
        return r;
    }

    @Override
    public GetTableTemptStructResponseDocument getTblTemptStruct(TokenBasicLongDocument a) {
        GetTableTemptStructResponseDocument r = new GetTableTemptStructResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        if (db.get(LogTableTemplateInfo.class, a.getLongValue()) == null) {
            return code(r, NOTFOUND);
        }
        r.getArrayList().addAll(db.find(LogTableTemplateColumn.class, "templateID", a.getLongValue()));
        return r;
    }

    /** The template's name in stringValue. */
    @Override
    public DefaultResponseDocument getTableTemptFileName(TokenBasicLongDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        LogTableTemplateInfo t = db.get(LogTableTemplateInfo.class, a.getLongValue());
        if (t == null) {
            return result(0);
        }
        r = result(1);
        r.setStringValue(t.getTemplateName());
        return r;
    }

    /** The names of the templates of the category given. */
    @Override
    public GetListResponseDocument getComTblTemptFiles(TokenBasicStringDocument a) {
        GetListResponseDocument r = new GetListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (LogTableTemplateInfo t : db.find(LogTableTemplateInfo.class, "category", a.getName())) {
            r.getObjList().add(t.getTemplateName());
        }
        r.setResult(r.getObjList().size());
        return r;
    }

    /** Makes the template's record table; its name comes back in stringValue. */
    @Override
    public DefaultIDResponseDocument createSpecificTableByTemplate(TokenBasicLongDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        String name = recordTableOf(a.getLongValue());
        DefaultIDResponseDocument r = id(a.getLongValue(), name == null ? NOTFOUND : NORMAL);
        r.setStringValue(name);
        return r;
    }

    @Override
    public DefaultIDResponseDocument createSpecificTableByTemplateName(TokenBasicStringDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        List<LogTableTemplateInfo> l = db.find(LogTableTemplateInfo.class, "templateName", a.getName());
        if (l.isEmpty()) {
            return id(-1, NOTFOUND);
        }
        DefaultIDResponseDocument r = id(l.get(0).getTemplateID(), NORMAL);
        r.setStringValue(recordTableOf(l.get(0).getTemplateID()));
        return r;
    }

    /**
     * Adds a record of the category to the template's records: the fields are a comma list of
     * template columns, the values a comma list of literals ('text' or plain numbers).
     */
    @Override
    public DefaultIDResponseDocument addTemptTableValue(TokenTableValuesDocument a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        String name = recordTableOf(a.getTemplateID());
        List<String> fields = new ArrayList<>();
        for (String f : a.getTableFields().split(",")) {
            fields.add(f.trim());
        }
        if (name == null || !columnNames(a.getTemplateID()).containsAll(fields)) {
            return id(-1, NOTFOUND);
        }
        List<String> values = literals(a.getTableValues());
        int rowNo = ((Number) db.rows("SELECT COUNT(*) FROM " + recordTable(a.getTemplateID()) + " WHERE TABLEID=0 AND CATEGORYID=?",
                a.getCategoryID()).get(0).values().iterator().next()).intValue() + 1;
        insertRecord(a.getTemplateID(), 0, a.getCategoryID(), rowNo, fields, values);
        DefaultIDResponseDocument r = id(rowNo, NORMAL);
        r.setStringValue(name);
        return r;
    }

    private static List<String> literals(String list) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        boolean wasQuoted = false;
        for (int i = 0; i < list.length(); i++) {
            char ch = list.charAt(i);
            if (quoted) {
                if (ch == '\'' && i + 1 < list.length() && list.charAt(i + 1) == '\'') {
                    cur.append('\'');
                    i++;
                } else if (ch == '\'') {
                    quoted = false;
                } else {
                    cur.append(ch);
                }
            } else if (ch == '\'') {
                quoted = true;
                wasQuoted = true;
            } else if (ch == ',') {
                out.add(wasQuoted ? cur.toString() : cur.toString().trim());
                cur.setLength(0);
                wasQuoted = false;
            } else if (!wasQuoted) {
                cur.append(ch);
            }
        }
        out.add(wasQuoted ? cur.toString() : cur.toString().trim());
        return out;
    }

    /** Replaces the table's records; the fields must be columns of the template. */
    @Override
    public DefaultIDResponseDocument overwriteTableRecords(TokenTableRecordsAdd a) {
        if (user(a.getToken()) == null) {
            return id(-1, NOTLOGIN);
        }
        LogTableInfo t = db.get(LogTableInfo.class, a.getTableID());
        if (t == null || recordTableOf(a.getTemptID()) == null || !columnNames(a.getTemptID()).containsAll(a.getFieldNames())) {
            return id(a.getTableID(), NOTFOUND);
        }
        db.exec("DELETE FROM " + recordTable(a.getTemptID()) + " WHERE TABLEID=?", a.getTableID());
        int rowNo = 0;
        for (StringArray row : a.getRecords()) {
            insertRecord(a.getTemptID(), a.getTableID(), t.getCategoryID(), ++rowNo, a.getFieldNames(), row.getItem());
        }
        t.setTemplateID(a.getTemptID());
        t.setRowNum(rowNo);
        t.setColumnNum(a.getFieldNames().size());
        db.update(t);
        return id(a.getTableID(), NORMAL);
    }

    /** The table's records, a string per template column in the template's order. */
    @Override
    public GetTableRecordsResponseDocument getTableRecords(TokenTableRecordsGet a) {
        GetTableRecordsResponseDocument r = new GetTableRecordsResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        LogTableInfo t = db.get(LogTableInfo.class, a.getTableID());
        if (t == null || !recordTableExists(a.getTemptID())) {
            return code(r, NOTFOUND);
        }
        r.setTableInfo(full(t));
        StringBuilder sql = new StringBuilder("SELECT ROWNO");
        for (String c : columnNames(a.getTemptID())) {
            sql.append(", ").append(quote(c));
        }
        sql.append(" FROM ").append(recordTable(a.getTemptID())).append(" WHERE TABLEID=? ORDER BY ROWNO");
        for (Map<String, Object> row : db.rows(sql.toString(), a.getTableID())) {
            row.remove("ROWNO");
            r.getTableReocrds().add(stringArray(row.values()));
        }
        return r;
    }

    // ------------------------------------------------------------------ parameter cards

    @Override
    public Long addParaCard(TokenParaCardDocument a) {
        session(a.getToken());
        BParaCardInfo c = a.getParaCard();
        if (db.get(Category.class, c.getCategoryID()) == null
                || !db.where(BParaCardInfo.class, "\"categoryID\"=? AND \"paraCardName\"=?", c.getCategoryID(), c.getParaCardName()).isEmpty()) {
            return -1L;
        }
        return db.insert(c);
    }

    @Override
    public DefaultResponseDocument updateParaCard(TokenParaCardDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        return result(db.update(a.getParaCard()));
    }

    @Override
    public GetParaCardResponseDocument getParaCard(TokenBasicLongDocument a) {
        GetParaCardResponseDocument r = new GetParaCardResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setParaCard(db.get(BParaCardInfo.class, a.getLongValue()));
        return r.getParaCard() == null ? code(r, NOTFOUND) : r;
    }

    @Override
    public GetParaCardResponseDocument getParaCardByName(TokenIDNameDocument a) {
        GetParaCardResponseDocument r = new GetParaCardResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<BParaCardInfo> l = db.where(BParaCardInfo.class, "\"categoryID\"=? AND \"paraCardName\"=?", a.getID(), a.getName());
        if (l.isEmpty()) {
            return code(r, NOTFOUND);
        }
        r.setParaCard(l.get(0));
        return r;
    }

    @Override
    public GetParaCardsDocument getParaCardsInCate(TokenBasicLongDocument a) {
        GetParaCardsDocument r = new GetParaCardsDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getParaCards().addAll(db.find(BParaCardInfo.class, "categoryID", a.getLongValue()));
        return r;
    }

    @Override
    public GetParaCardsDocument getParaCardsType(TokenCardNameCateIDDocument a) {
        GetParaCardsDocument r = new GetParaCardsDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.getParaCards().addAll(db.where(BParaCardInfo.class, "\"categoryID\"=? AND \"paraCardType\"=?", a.getCategoryID(), a.getCardType()));
        return r;
    }

    @Override
    public DefaultResponseDocument renameParaCard(TokenRenameDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        return result(db.exec("UPDATE " + ServerStore.table(BParaCardInfo.class) + " SET \"paraCardName\"=? WHERE \"categoryID\"=? AND \"paraCardName\"=?",
                a.getNewName(), a.getFatherID(), a.getObjName()));
    }

    private int dropCard(BParaCardInfo c) {
        db.dropBlob(c.getParaCardID());
        return db.delete(BParaCardInfo.class, "paraCardID", c.getParaCardID());
    }

    @Override
    public DefaultResponseDocument deleteParaCard(TokenBasicLongDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        BParaCardInfo c = db.get(BParaCardInfo.class, a.getLongValue());
        return result(c == null ? 0 : dropCard(c));
    }

    /** resultCode: the number of cards deleted. */
    @Override
    public DefaultResponseDocument deleteParaCards(TokenDelNameArrayDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = 0;
        for (String name : a.getNameArray()) {
            for (BParaCardInfo c : db.where(BParaCardInfo.class, "\"categoryID\"=? AND \"paraCardName\"=?", a.getFatherID(), name)) {
                n += dropCard(c);
            }
        }
        return result(n);
    }

    @Override
    public DefaultResponseDocument writeParaCardBlob(TokenParaCardBlobDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        if (!known(BParaCardInfo.class, a.getParaCardID())) {
            return result(0);
        }
        db.putBlob(a.getParaCardID(), a.getCardBlobData() == null ? new byte[0] : a.getCardBlobData());
        return result(1);
    }

    @Override
    public ReadBlobDataResponseDocument readParaCardBlob(TokenBasicLongDocument a) {
        ReadBlobDataResponseDocument r = new ReadBlobDataResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        if (!known(BParaCardInfo.class, a.getLongValue())) {
            return code(r, NOTFOUND);
        }
        r.setData(db.blob(a.getLongValue()));
        return r;
    }

    // ------------------------------------------------------------------ resource library
    // One table holds the tree: a row per category (no sub-category, no file name), per
    // sub-category (no file name) and per file, with the file's data.

    private static final String RES_TYPE_CATE = "\"resType\"=? AND \"resCateName\"=?";

    private List<ResResourceFile> resRows(String condition, Object... values) {
        return db.where(ResResourceFile.class, condition, values);
    }

    private int resExec(String set, String condition, Object... values) {
        return db.exec("UPDATE " + ServerStore.table(ResResourceFile.class) + " SET " + set + " WHERE " + condition, values);
    }

    private List<ResResourceFile> resFile(ResResourceFile f, boolean sub) {
        return sub ? resRows(RES_TYPE_CATE + " AND \"resSubCateName\"=? AND \"resFileName\"=?", f.getResType(), f.getResCateName(),
                f.getResSubCateName(), f.getResFileName())
                : resRows(RES_TYPE_CATE + " AND \"resSubCateName\" IS NULL AND \"resFileName\"=?", f.getResType(), f.getResCateName(),
                        f.getResFileName());
    }

    private DefaultResponseDocument addRes(TokenResouceFileDocument a, boolean sub, boolean file) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        if (!sub) {
            f.setResSubCateName(null);
        }
        if (!file) {
            f.setResFileName(null);
        }
        boolean exists = file ? !resFile(f, sub).isEmpty()
                : !resRows(RES_TYPE_CATE + " AND \"resSubCateName\" IS NOT DISTINCT FROM ? AND \"resFileName\" IS NULL",
                        f.getResType(), f.getResCateName(), f.getResSubCateName()).isEmpty();
        if (exists) {
            return result(0);
        }
        if (f.getBlobData() != null) {
            f.setResFileSize(f.getBlobData().length);
        }
        db.insert(f);
        return result(1);
    }

    @Override
    public DefaultResponseDocument addResCategory(TokenResouceFileDocument a) {
        return addRes(a, false, false);
    }

    @Override
    public DefaultResponseDocument addResSubCategory(TokenResouceFileDocument a) {
        return addRes(a, true, false);
    }

    @Override
    public DefaultResponseDocument addResCateFile(TokenResouceFileDocument a) {
        return addRes(a, false, true);
    }

    @Override
    public DefaultResponseDocument addResSubCateFile(TokenResouceFileDocument a) {
        return addRes(a, true, true);
    }

    private DefaultResponseDocument count(TokenResouceFileDocument a, String condition, Object... values) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        r.setResultCode(resRows(condition, values).size());
        return r;
    }

    /**
     * Counts the level below the deepest one named: the categories of a type, the sub-categories
     * of a category, the files of a sub-category.
     */
    @Override
    public DefaultResponseDocument getResCateCount(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        if (f.getResSubCateName() != null) {
            return getResSubFileCount(a);
        }
        if (f.getResCateName() != null) {
            return getResSubCategoryCount(a);
        }
        return count(a, "\"resType\"=? AND \"resSubCateName\" IS NULL AND \"resFileName\" IS NULL", f.getResType());
    }

    @Override
    public DefaultResponseDocument getResSubCategoryCount(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return count(a, RES_TYPE_CATE + " AND \"resSubCateName\" IS NOT NULL AND \"resFileName\" IS NULL", f.getResType(), f.getResCateName());
    }

    @Override
    public DefaultResponseDocument getResSubFileCount(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return count(a, RES_TYPE_CATE + " AND \"resSubCateName\"=? AND \"resFileName\" IS NOT NULL", f.getResType(), f.getResCateName(),
                f.getResSubCateName());
    }

    @Override
    public DefaultResponseDocument getResCateFileCount(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return count(a, RES_TYPE_CATE + " AND \"resSubCateName\" IS NULL AND \"resFileName\" IS NOT NULL", f.getResType(), f.getResCateName());
    }

    @Override
    public GetListStringDocument getResCategoryNames(TokenBasicLongDocument a) {
        GetListStringDocument r = new GetListStringDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        for (ResResourceFile f : resRows("\"resType\"=? AND \"resSubCateName\" IS NULL AND \"resFileName\" IS NULL", (int) a.getLongValue())) {
            r.getListString().add(f.getResCateName());
        }
        return r;
    }

    @Override
    public GetListStringDocument getResSubCateNames(TokenResouceFileDocument a) {
        GetListStringDocument r = new GetListStringDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        for (ResResourceFile s : resRows(RES_TYPE_CATE + " AND \"resSubCateName\" IS NOT NULL AND \"resFileName\" IS NULL",
                f.getResType(), f.getResCateName())) {
            r.getListString().add(s.getResSubCateName());
        }
        return r;
    }

    private GetResourceFileDocument getRes(TokenResouceFileDocument a, boolean sub) {
        GetResourceFileDocument r = new GetResourceFileDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        List<ResResourceFile> l = resFile(a.getResFile(), sub);
        if (l.isEmpty()) {
            return code(r, NOTFOUND);
        }
        r.setResourceFile(l.get(0));
        return r;
    }

    @Override
    public GetResourceFileDocument getResCateFile(TokenResouceFileDocument a) {
        return getRes(a, false);
    }

    @Override
    public GetResourceFileDocument getResSubCateFile(TokenResouceFileDocument a) {
        return getRes(a, true);
    }

    @Override
    public GetListResponseDocument getResCateFiles(TokenResouceFileDocument a) {
        GetListResponseDocument r = new GetListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        r.getObjList().addAll(resRows(RES_TYPE_CATE + " AND \"resSubCateName\" IS NULL AND \"resFileName\" IS NOT NULL",
                f.getResType(), f.getResCateName()));
        r.setResult(r.getObjList().size());
        return r;
    }

    @Override
    public GetListResponseDocument getResSubCateFiles(TokenResouceFileDocument a) {
        GetListResponseDocument r = new GetListResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        r.getObjList().addAll(resRows(RES_TYPE_CATE + " AND \"resSubCateName\"=? AND \"resFileName\" IS NOT NULL",
                f.getResType(), f.getResCateName(), f.getResSubCateName()));
        r.setResult(r.getObjList().size());
        return r;
    }

    private DefaultResponseDocument updateRes(TokenResouceFileDocument a, boolean sub) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        byte[] data = f.getBlobData() == null ? new byte[0] : f.getBlobData();
        int n = 0;
        for (ResResourceFile old : resFile(f, sub)) {
            n += resExec("\"blobData\"=?, \"resFileSize\"=?", "\"resFileID\"=?", data, data.length, old.getResFileID());
        }
        return result(n);
    }

    @Override
    public DefaultResponseDocument updateResFile(TokenResouceFileDocument a) {
        return updateRes(a, false);
    }

    @Override
    public DefaultResponseDocument updateResSubFile(TokenResouceFileDocument a) {
        return updateRes(a, true);
    }

    private DefaultResponseDocument renameResFile(TokenResouceFileDocument a, boolean sub) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        int n = 0;
        for (ResResourceFile old : resFile(a.getResFile(), sub)) {
            n += resExec("\"resFileName\"=?", "\"resFileID\"=?", a.getStringPara(), old.getResFileID());
        }
        return result(n);
    }

    @Override
    public DefaultResponseDocument renameResFile(TokenResouceFileDocument a) {
        return renameResFile(a, false);
    }

    @Override
    public DefaultResponseDocument renameResSubFile(TokenResouceFileDocument a) {
        return renameResFile(a, true);
    }

    @Override
    public DefaultResponseDocument renameResCategory(TokenResouceFileDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        return result(resExec("\"resCateName\"=?", RES_TYPE_CATE, a.getStringPara(), f.getResType(), f.getResCateName()));
    }

    @Override
    public DefaultResponseDocument renameResSubCategory(TokenResouceFileDocument a) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        return result(resExec("\"resSubCateName\"=?", RES_TYPE_CATE + " AND \"resSubCateName\"=?", a.getStringPara(), f.getResType(),
                f.getResCateName(), f.getResSubCateName()));
    }

    private DefaultResponseDocument deleteRes(TokenResouceFileDocument a, String condition, Object... values) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        return result(db.exec("DELETE FROM " + ServerStore.table(ResResourceFile.class) + " WHERE " + condition, values));
    }

    @Override
    public DefaultResponseDocument deleteResFile(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return deleteRes(a, RES_TYPE_CATE + " AND \"resSubCateName\" IS NULL AND \"resFileName\"=?", f.getResType(), f.getResCateName(),
                f.getResFileName());
    }

    @Override
    public DefaultResponseDocument deleteResSubFile(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return deleteRes(a, RES_TYPE_CATE + " AND \"resSubCateName\"=? AND \"resFileName\"=?", f.getResType(), f.getResCateName(),
                f.getResSubCateName(), f.getResFileName());
    }

    @Override
    public DefaultResponseDocument deleteResCategory(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return deleteRes(a, RES_TYPE_CATE, f.getResType(), f.getResCateName());
    }

    @Override
    public DefaultResponseDocument deleteResSubCategory(TokenResouceFileDocument a) {
        ResResourceFile f = a.getResFile();
        return deleteRes(a, RES_TYPE_CATE + " AND \"resSubCateName\"=?", f.getResType(), f.getResCateName(), f.getResSubCateName());
    }

    @Override
    public ReadBlobDataResponseDocument readResourceBlob(TokenBasicLongDocument a) {
        ReadBlobDataResponseDocument r = new ReadBlobDataResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = db.get(ResResourceFile.class, a.getLongValue());
        if (f == null) {
            return code(r, NOTFOUND);
        }
        r.setData(f.getBlobData());
        return r;
    }

    /** The path of a resource in the tree, type/category/sub-category/file, in stringValue. */
    private DefaultResponseDocument path(TokenResouceFileDocument a, boolean cate, boolean sub, boolean file) {
        DefaultResponseDocument r = new DefaultResponseDocument();
        if (denied(a.getToken(), r)) {
            return r;
        }
        ResResourceFile f = a.getResFile();
        StringBuilder p = new StringBuilder().append(f.getResType());
        if (cate) {
            p.append('/').append(f.getResCateName());
        }
        if (sub) {
            p.append('/').append(f.getResSubCateName());
        }
        if (file) {
            p.append('/').append(f.getResFileName());
        }
        r = result(1);
        r.setStringValue(p.toString());
        return r;
    }

    @Override
    public DefaultResponseDocument getResTypePath(TokenResouceFileDocument a) {
        return path(a, false, false, false);
    }

    @Override
    public DefaultResponseDocument getResCategoryPath(TokenResouceFileDocument a) {
        return path(a, true, false, false);
    }

    @Override
    public DefaultResponseDocument getResSubCategoryPath(TokenResouceFileDocument a) {
        return path(a, true, true, false);
    }

    @Override
    public DefaultResponseDocument getResFilePath(TokenResouceFileDocument a) {
        return path(a, true, true, true);
    }

    @Override
    public DefaultResponseDocument getResSubFilePath(TokenResouceFileDocument a) {
        return path(a, true, false, true);
    }

    @Override
    public DefaultResponseDocument getResCategorySortFilePath(TokenResouceFileDocument a) {
        return path(a, false, false, false);
    }

    @Override
    public DefaultResponseDocument getResFileSortFilePath(TokenResouceFileDocument a) {
        return path(a, true, false, false);
    }
}

/*
 * Client-side facade over a SOAP service port. It forwards workspace, well, category, curve,
 * table, document, parameter-card, user, group, privilege, log and resource-file operations to a
 * remote server. Nearly every public method takes the same path: build a request document, copy
 * the session token into it, call the matching operation on the port from getPort, and unwrap one
 * field of the response. The token, user id and login flag are shared state, set by login or
 * login2 and cleared by logout, so calls made before a successful login or after logout carry a
 * null token. Curve readers and writers convert between Java primitive arrays and big-endian byte
 * streams, flattening two-dimensional arrays row by row. Date filters are cut down to year, month
 * and day before they are sent as XML calendar values.
 */
package com.galnevan.riped.ws;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.SOAPBinding;

import net.java.dev.jaxb.array.StringArray;

/**
 * Each instance holds one server endpoint and at most one login session. A later successful login
 * on the same instance overwrites the token and user id of the earlier one, and a failed login
 * clears the token.
 */
public class DBProxy {
    /**
     * Return codes. NORMAL (0) is the value that login, login2, addWell and the id-based
     * deleteWorkspace treat as success when they read a response's return code.
     */
    public static final int NORMAL = 0;
    public static final int TIMEOUT = 1;   
    public static final int WRONGINFO = 2;
    public static final int ALREADYDO = 3;
    public static final int NOTACTIVE = 4;   
    public static final int NOTLOGIN = 5;

    /**
     * Generated service port that every remote call goes through. Both constructors set it, and
     * getPort rebuilds it with the default WSDL location if it is ever null.
     */
    private StartServerService port;
    /**
     * Session token from the last successful login. It is copied into every request document, and
     * a failed login or a logout resets it to null.
     */
    private byte[] token = null;
    /**
     * True only between a login whose return code is NORMAL and the next failed login or logout.
     * isLoginSuccess exposes it so callers can check the session.
     */
    private boolean loginSuccess;
    /**
     * -1 means no user. A successful login stores the server's user id here and logout restores
     * -1. A failed login leaves whatever value an earlier session stored.
     */
    private long currentUserID = -1;

    /**
     * Set by the URL constructor and by setServerLocation. The no-argument constructor leaves it
     * null, and then isSameServer and isExactSameServer throw NullPointerException when they call
     * equalsIgnoreCase on it.
     */
    private String wsdlLocation;
    /**
     * Set only through setUserName. It is compared in isExactSameServer and recorded as the file
     * owner by the addResFile overloads that build their own record.
     */
    private String userName;


    /**
     * Uses the WSDL location built into the generated service class. Unlike the URL constructor,
     * it does not enable MTOM and leaves wsdlLocation null.
     */
    public DBProxy() {
        StartServerServiceService service = new StartServerServiceService();
        port = service.getStartServerServicePort();
    }


    /**
     * Builds the port from an explicit WSDL URL and turns construction failures into DBException.
     * A malformed string fails inside new URL with no cause, so it reaches the generic wrapping
     * branch. An unreachable server usually fails while the service reads the WSDL, with the
     * socket error as the cause.
     */
    public DBProxy (String wsdlLocation) throws DBException {
        // proxySet is a JVM-wide system property, so this assignment is seen by all code in the
        // process, not only by this instance.
        System.setProperty("proxySet","false");//设定不用代理
        URL url = null;
       StartServerServiceService service = null;
        try {
            url = new URL(wsdlLocation);
            // The namespace and local name must match the service element declared in the WSDL, or
            // the service lookup fails and lands in the catch block.
            service = new StartServerServiceService(url, new QName("http://ws.riped.galnevan.com/", "StartServerServiceService"));
        } catch (Exception e) {
            e.printStackTrace();
            // Only the direct cause is examined. A ConnectException or NoRouteToHostException
            // nested deeper falls through to the generic branch and keeps its original message.
            if (e.getCause() instanceof ConnectException) {
                throw new DBException("服务器拒绝请求.\n服务器未启动或请求错误.");                                         
            } else if (e.getCause() instanceof NoRouteToHostException) {
                throw new DBException("不能到达主机.\n防火墙原因或没有物理连接.");
            } else {
                // The original exception is wrapped, so callers still reach its stack trace and
                // cause through DBException.
                throw new DBException(e);
            }            
        }
        port = service.getStartServerServicePort();
        // MTOM lets the many byte[] payloads in this class (curve bodies, document, table and card
        // blobs) travel as binary attachments instead of inline base64 text.
        SOAPBinding binding = (SOAPBinding) ((BindingProvider)port).getBinding();
        binding.setMTOMEnabled(true);
        // Recorded only after the port is built. If construction throws, the instance is never
        // created, so no half-initialized proxy can exist.
        this.wsdlLocation = wsdlLocation;
    }

    
    /**
     * Lazy accessor that all remote methods use instead of reading the field directly. A rebuilt
     * port uses the generated default location, not wsdlLocation, and has MTOM enabled.
     */
    private StartServerService getPort() {
        if (port == null) {
            StartServerServiceService service = new StartServerServiceService();
            port = service.getStartServerServicePort();
            SOAPBinding binding = (SOAPBinding) ((BindingProvider)port).getBinding();
            binding.setMTOMEnabled(true);
        }
        return port;
    }
    
    /**
     * Authenticates with the full login operation. On return code NORMAL it keeps the token and
     * user id for later requests. It returns the response's user id in every case, so callers
     * should test isLoginSuccess rather than the returned value to tell success from failure.
     */
    public long login(String username, String password){
        UserNamePassWord arg = new UserNamePassWord();
        arg.setUsername(username);
        arg.setPassword(password);
        LoginResponseDepartment resp = getPort().login(arg);
        resp.getUserID();
        if (resp.getRetCode ()== NORMAL)
        {
            // This token is attached by every other method in the class. Without it, later
            // requests reach the server with a null token.
            this.token = resp.getToken();
            this.currentUserID = resp.getUserID();
            loginSuccess = true;
        }
        else{
            // The failure branch clears the token and flag but leaves currentUserID as it was.
            this.token = null;
            loginSuccess = false;
        }
        return resp.getUserID();
    }
    
    /**
     * Identical to login except that it calls the server's loginSimple operation. The same state
     * updates apply on success and failure.
     */
    public long login2(String username, String password){
        UserNamePassWord arg = new UserNamePassWord();
        arg.setUsername(username);
        arg.setPassword(password);
        LoginResponseDepartment resp = getPort().loginSimple(arg);
        resp.getUserID();
        if (resp.getRetCode ()== NORMAL)
        {
            this.token = resp.getToken();
            this.currentUserID = resp.getUserID();
            loginSuccess = true;
        }
        else{
            this.token = null;
            loginSuccess = false;
        }
        return resp.getUserID();
    }


    /**
     * Sends the current token to the server, then clears the local session. The local reset runs
     * only after the remote call returns. If logout throws, token, flag and user id keep their old
     * values.
     */
    public void logout() {
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        getPort().logout(arg);
        this.loginSuccess = false;
        currentUserID = -1;
        this.token = null;
    }

    public boolean isLoginSuccess() {
        return this.loginSuccess;
    }

    public boolean isSameServer(DBProxy proxy2){
        boolean result = false;
        if (wsdlLocation.equalsIgnoreCase(proxy2.getServerLocation())){
            result = true;
        }
        return result;
    }

    /**
     * Same location test as isSameServer, plus a case-sensitive user name match. This instance's
     * userName must be non-null, because equals is called on it.
     */
    public boolean isExactSameServer(DBProxy proxy2){
        boolean result = false;
        if ((wsdlLocation.equalsIgnoreCase(proxy2.getServerLocation())) && (userName.equals(proxy2.getUserName()))){
            result = true;
        }
        return result;
    }

    public String getServerLocation(){
        return wsdlLocation;
    }

    public void setServerLocation(String newLocation){
        wsdlLocation = newLocation;
    }

    public String getUserName(){
        return userName;
    }

    public void setUserName(String newUser){
        userName = newUser;
    }



    /**
     * Returns the list object from the response as is. An empty server result comes back as
     * whatever list the response holds.
     */
    public List<Workspace> getAllWorkspaces() {
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        GetWorkspacesResponseDocument resp = getPort().getAllWorkspacesByName(arg);
        return resp.getArrayList();
    }

    /**
     * Looks up one workspace by id. The response's workspace field is returned unchanged.
     */
    public Workspace getWorkspace(long  wsID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(wsID);
        GetWorkSpaceResponseDocument resp = getPort().getWorkSpaceByID(arg);
        return resp.getWorkspace();
    }

    /**
     * Returns the id the server assigned, without checking the response's return code.
     */
    public long addWorkspace(Workspace workspace) {
        TokenWorkSpaceDocument arg = new TokenWorkSpaceDocument();
        arg.setToken(token);
        arg.setWorkSpace(workspace);
        DefaultIDResponseDocument resp = getPort().addWorkspace(arg);
        return resp.getDefaultID();
    }

    /**
     * True when the server's return code equals NORMAL (0), false for any other code.
     */
    public boolean  deleteWorkspace(long workspaceID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(workspaceID);
        DefaultResponseDocument resp = getPort().deleteWorkSpace(arg);
        if (resp.getRetCode () == NORMAL){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Deletes by name. This overload reports true only when the return code is 1, while the id
     * overload tests for NORMAL (0).
     */
    public boolean deleteWorkspace(String workspaceName){
        TokenStringDocument arg = new TokenStringDocument();
        arg.setToken(token);
        arg.setObjName(workspaceName);
        DefaultResponseDocument resp = getPort().deleteWorkSpaceByName(arg);
        if (resp.getRetCode() == 1){
            return true;
        }
        else {
            return false;
        }
    }

        /**
         * Copies the string ids into the request list in the order given and ignores the server's
         * response. An empty array still sends a request with an empty list.
         */
        public void deleteWorkspaces(String[]  workspaceID) {
        TokenDefaultIDDocument arg = new TokenDefaultIDDocument();
        arg.setToken(token);
        for (int i=0;i<workspaceID.length;i++){
            arg.getDefaultID().add(workspaceID[i]);
        }
        getPort().deleteWorkSpaceSet(arg);        
    }

    /**
     * Returns the port's raw integer result unchanged. renameWorkspace below does the same with an
     * id-and-name request.
     */
    public int updateWorkspace(Workspace workspace) {
        TokenWorkSpaceDocument arg = new TokenWorkSpaceDocument();
        arg.setToken(token);
        arg.setWorkSpace(workspace);
        return getPort().updateWorkspace(arg);
    }

    public int renameWorkspace(long wsID, String newName) {
        TokenObjIDObjNameDocument arg = new TokenObjIDObjNameDocument();
        arg.setObjID(wsID);
        arg.setName(newName);
        arg.setToken(token);
        return getPort().renameWorkspace(arg);
    }

    /**
     * Lists the wells of one workspace. getWellsCountByWsID asks for the same set's size without
     * transferring the wells.
     */
    public List<Well> getWellsByWsID(long workspaceID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(workspaceID);
        GetWellsResponseDocument resp = getPort().getWellsByWsID(arg);
        return resp.getArrayList();
    }
    
    public long getWellsCountByWsID(long workspaceID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(workspaceID);
        GetCountResponseDocument resp = getPort().getWellsCountByWSID(arg);
        return resp.getCount();        
    }

    public Well getWellByID(long wellID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(wellID);
        GetWellResponseDocument resp = getPort().getWellByID(arg);
        return resp.getWell();
    }

    /**
     * Returns the new well id only when the return code is NORMAL, otherwise -1. For example, code
     * 0 with default id 42 gives 42, and code 3 with any id gives -1.
     */
    public long addWell(Well well){
        long result = -1;
        TokenWellDocument arg= new TokenWellDocument();
        arg.setToken(token);
        arg.setWell(well);
        DefaultIDResponseDocument resp = getPort().addWell(arg);
        if (resp.getRetCode() == NORMAL){
            result = resp.getDefaultID();
        }
        return result;
    }

    /**
     * The update response exposes a result code separate from its return code. This method, like
     * the other update and by-id delete methods, reports success only when the result code is 1.
     */
    public boolean updateWell(Well well){
        TokenWellDocument arg = new TokenWellDocument();
        arg.setToken(token);
        arg.setWell(well);
        int result = getPort().updateWell(arg).getResultCode();
        return (result == 1);
    }

    public int renameWell(long wellID, String newName){
        TokenObjIDObjNameDocument arg = new TokenObjIDObjNameDocument();
        arg.setObjID(wellID);
        arg.setName(newName);
        arg.setToken(token);
        return getPort().renameWell(arg);
    }

    
    
    /**
     * Sends the target workspace as the father id and the well as the son id, and returns the
     * port's integer result unchanged.
     */
    public int cutWellto(long WorkspaceID, long wellID){
        TokenObjIDObjIDDocument arg = new TokenObjIDObjIDDocument ();
        arg.setFatherID(WorkspaceID);
        arg.setSonID(wellID);
        arg.setToken(token);
        return getPort().cutWellto(arg);        
    }

    /**
     * True only when the response's result code is 1.
     */
    public boolean deleteWell(long wellID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(wellID);
        DefaultResponseDocument resp =  getPort().deleteWell(arg);
        return (resp.getResultCode()==1);
    }

    /**
     * The well name is resolved within the given workspace, so equal names in different workspaces
     * do not collide.
     */
    public boolean deleteWell(long workspaceID, String wellName){
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(workspaceID);
        arg.setName(wellName);
        DefaultResponseDocument resp = getPort().deleteWellByName(arg);
        return (resp.getResultCode()==1);
    }

    /**
     * Unlike the single-well deletes, this returns the raw return code rather than a boolean.
     */
    public int deleteWells(String[] wellsID){
        TokenDefaultIDDocument arg = new TokenDefaultIDDocument();
        arg.setToken(token);
        for (int i=0;i<wellsID.length;i++){
            arg.getDefaultID().add(wellsID[i]);
        }
        DefaultIDResponseDocument resp = getPort().deleteWells(arg);
        return resp.getRetCode();
    }


    /**
     * Returns the server-assigned category id without checking the return code.
     */
    public long addCategory(Category category) {
        TokenCategoryDocument arg = new TokenCategoryDocument();
        arg.setToken(token);
        arg.setCategory(category);
        DefaultIDResponseDocument resp = getPort().addCategory(arg);
        return resp.getDefaultID();                
    }
    
    /**
     * Returns the return code of the response for the caller to interpret.
     */
    public int deleteCategory(long categoryID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        DefaultIDResponseDocument resp;
        resp = getPort().deleteCategory(arg);
        return resp.getRetCode();             
    }

    /**
     * Deletes a category by name within the given well. True only for result code 1.
     */
    public boolean deleteCategory(long wellID, String categoryName){
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(wellID);
        arg.setName(categoryName);
        DefaultResponseDocument resp = getPort().deleteCategoryByName(arg);
        return (resp.getResultCode()==1);
    }

    /**
     * The ids travel as strings, in the order given. An empty array still makes a server call.
     */
    public int deleteCategorys(String[] categoryID) {
        TokenDefaultIDDocument arg = new TokenDefaultIDDocument();
        arg.setToken(token);
        for (int i=0;i<categoryID.length;i++){
            arg.getDefaultID().add(categoryID[i]);
        }
        DefaultIDResponseDocument resp;
        resp = getPort().deleteCategorys(arg);
        return resp.getRetCode();
    }

   /**
    * Success means result code 1, as in the other update methods.
    */
   public boolean updateCategory(Category category) {
    TokenCategoryDocument arg = new TokenCategoryDocument();
    arg.setToken(token);
    arg.setCategory(category);
    int result = getPort().updateCategory(arg).getResultCode();
    return (result == 1);
    }

    public int renameCategory(long cateID, String newName) {
        TokenObjIDObjNameDocument arg = new TokenObjIDObjNameDocument();
        arg.setObjID(cateID);
        arg.setName(newName);
        arg.setToken(token);
        return getPort().renameCategory(arg);
    }

    /**
     * Sends the whole category object to the depth-unit operation. The server reads whatever
     * fields it needs, so the caller should pass a fully populated category.
     */
    public int modifyCategoryDepthUnit(Category newCate) {
        TokenCategoryDocument arg = new TokenCategoryDocument();
        arg.setToken(token);
        arg.setCategory(newCate);
        return getPort().changeCategoryDepthUnit(arg);        
    }
    
    /**
     * Sends the well as the father id and the category as the son id. It mirrors cutWellto one
     * level down.
     */
    public int cutCategoryto(long wellID, long cateID){
        TokenObjIDObjIDDocument arg = new TokenObjIDObjIDDocument();
        arg.setFatherID(wellID);
        arg.setSonID(cateID);
        arg.setToken(token);
        return getPort().cutCategoryto(arg);
    }

    /**
     * Returns the category field of the response, which may be null if the server finds none.
     */
    public Category getCategory(long categoryID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        GetCategoryResponseDocument resp =getPort().getCategoryByCateID(arg);
        return resp.getCategory();  
    }

    /**
     * startIdx and endIdx are passed through unchanged. Whether the range is inclusive, and
     * whether counting starts at 0 or 1, is decided by the server.
     */
    public List<ParaObjNameID> getCategoryNameIDByWellID(long wellID, int startIdx, int endIdx){
        TokenObjIDPageDocument arg = new TokenObjIDPageDocument();
        arg.setToken(token);
        arg.setObjID(wellID);
        arg.setStartIdx(startIdx);
        arg.setEndIdx(endIdx);
        GetNameIDListDocument resp = getPort().getCategoryNameIDByWellID(arg);
        return resp.getArrayList();
    }

    /**
     * Returns every category of the well in one response. Use the paged overload below for large
     * wells.
     */
    public List<Category> getCategorysByWellID(long wellID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(wellID);
        GetCategorysResponseDocument resp = getPort().getCategorysByWellID(arg);
        return resp.getArrayList();
    }

    /**
     * Paged variant that calls a different server operation, with the same index pass-through as
     * getCategoryNameIDByWellID.
     */
    public List<Category> getCategorysByWellID(long wellID, int startIdx, int endIdx){
        TokenObjIDPageDocument arg = new TokenObjIDPageDocument();
        arg.setToken(token);
        arg.setObjID(wellID);
        arg.setStartIdx(startIdx);
        arg.setEndIdx(endIdx);
        GetCategorysResponseDocument resp = getPort().getCategorysPartByWellID(arg);
        return resp.getArrayList();
    }

    /**
     * Returns the count field, which a caller can use to size the page ranges passed to the paged
     * readers.
     */
    public long getCategorysCountByWellID(long wellID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(wellID);
        GetCountResponseDocument resp = getPort().getCategorysCountByWellID(arg);
        return resp.getCount();
    }

    /**
     * The query text is placed unchanged in the request's name field, so the caller supplies the
     * complete statement.
     */
    public List<CategoryExt> getCategoryExtSQL(String strSQL) {
        TokenBasicStringDocument arg = new TokenBasicStringDocument();
        arg.setToken(token);
        arg.setName(strSQL);
        GetCategoryExtListResonseDocument resp = getPort().getExtCategorySQL(arg);
        return resp.getArrayList();
    }


    /**
     * Same as getCategoryExtSQL, with a long start and end index sent alongside the statement for
     * paging.
     */
    public List<CategoryExt> getCategoryExtSetSQL(String sqlStr, long startIdx, long endIdx){
        TokenCategoryExtGetCateSetSQLDocument arg = new TokenCategoryExtGetCateSetSQLDocument();
        arg.setToken(token);
        arg.setSQLString(sqlStr);
        arg.setStartIdx(startIdx);
        arg.setEndIdx(endIdx);
        GetCategoryExtListResonseDocument resp = getPort().getExtCategorySetSQL(arg);
        return resp.getArrayList();
    }

    /**
     * Returns null, not an empty list, when the port yields no response document.
     */
    public List<CategoryTest> queryCategory(CategoryQuery cateQuery) {
        TokenCategoryQueryDocument arg = new TokenCategoryQueryDocument();
        arg.setToken(token);
        arg.setCategoryQuery(cateQuery);
        GetCategoryTestResponseDocument resp = getPort().getCategoryTests(arg);
        if (null != resp){
            return resp.getArrayList();
        }
        return null;
    }

    /**
     * The count is carried in the response's result code field. A missing response gives 0, so
     * callers cannot tell an empty match from no answer.
     */
    public int getCategoryCount(CategoryQuery cateQuery) {
        TokenCategoryQueryDocument arg = new TokenCategoryQueryDocument();
        arg.setToken(token);
        arg.setCategoryQuery(cateQuery);
        DefaultResponseDocument resp = getPort().getCategoryCount(arg);
         if ((null != resp)) {
            return resp.getResultCode();
         }
        return 0;
    }

        /**
         * Paged form of queryCategory. idxFrom and idxTo are copied into the request as given, and
         * a null response yields null.
         */
        public List<CategoryTest> queryCategoryBatch(CategoryQuery cateQuery, int idxFrom, int idxTo) {
        TokenCategoryQueryDocument arg = new TokenCategoryQueryDocument();
        arg.setToken(token);
        arg.setCategoryQuery(cateQuery);
        arg.setIdxFrom(idxFrom);
        arg.setIdxTo(idxTo);
        GetCategoryTestResponseDocument resp = getPort().getCategoryTestBatch(arg);
        if (null != resp){
            return resp.getArrayList();
        }
        return null;
    }

    /**
     * Counts extended categories that match the well names, project name and optional date window.
     * The order parameters are sent too, although a count does not depend on them. It must receive
     * the same filter values as getLikelyCategorys for the count and the pages to agree.
     */
    public long getCategoryExtCount(String wellName, String wellNameCn, String logPrjName,
                                    Date startDate, Date endDate, String orderParam, String orderType){

        TokenCategoryGetLikelyCategorysParamsDocument arg = new TokenCategoryGetLikelyCategorysParamsDocument();
        arg.setToken(token);
        arg.setWellName(wellName);
        arg.setWellNameCn(wellNameCn);
        arg.setLogPrjName(logPrjName);
        XMLGregorianCalendar staDate = null;
       
        // The Date is split into calendar fields in the JVM's default time zone, and any time of
        // day is dropped.
        if (startDate != null) {
            GregorianCalendar gcs = new GregorianCalendar();
            gcs.setTime(startDate);
            int years = gcs.get(GregorianCalendar.YEAR);
            // Calendar months are zero-based while XML calendar months start at 1. A Date in March
            // reads MONTH 2 and is sent as month 3.
            int months = gcs.get(GregorianCalendar.MONTH)+1;
            int days = gcs.get(GregorianCalendar.DAY_OF_MONTH);
            try {
                // Hour, minute, second and millisecond are all 0, and the last argument is a zone
                // offset of 0 minutes. The local calendar day is therefore sent as midnight at
                // UTC.
                staDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(years, months, days, 0, 0, 0, 0, 0);
            } catch (DatatypeConfigurationException ex) {
                ex.printStackTrace();
            }
        }
        // A null startDate also reaches here as null, so the request carries no start bound.
        arg.setLogStartDate(staDate);

        XMLGregorianCalendar edDate = null;
        if (endDate != null) {
            GregorianCalendar gce = new GregorianCalendar();
            gce.setTime(endDate);
            int endyear = gce.get(GregorianCalendar.YEAR);
            int endmonth = gce.get(GregorianCalendar.MONTH)+1;
            int endday = gce.get(GregorianCalendar.DAY_OF_MONTH);
            try {
                edDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(endyear, endmonth, endday, 0, 0, 0, 0, 0);
            } catch (DatatypeConfigurationException ex) {
                ex.printStackTrace();
            }
        }
        arg.setLogEndDate(edDate);
        arg.setOrderParam(orderParam);
        arg.setOrderType(orderType);
        GetCountResponseDocument resp = getPort().getLikelyExtCategoryCount(arg);
        return resp.getCount();
    }

    /**
     * Fetches one page of extended categories using the same filters and date handling as
     * getCategoryExtCount, plus startIdx and endIdx.
     */
    public List<CategoryExt> getLikelyCategorys(String wellName, String wellNameCn, String wellProject,
                                                Date startDate, Date endDate, String orderParam,
                                                String orderType, long startIdx, long endIdx){
        TokenCategoryGetLikelyCategorysParamsDocument arg = new TokenCategoryGetLikelyCategorysParamsDocument();
        arg.setToken(token);
        arg.setWellName(wellName);
        arg.setWellNameCn(wellNameCn);
        arg.setLogPrjName(wellProject);
        XMLGregorianCalendar staDate = null;

        if (startDate != null) {
            GregorianCalendar gcs = new GregorianCalendar();
            gcs.setTime(startDate);
            int years = gcs.get(GregorianCalendar.YEAR);
            int months = gcs.get(GregorianCalendar.MONTH)+1;
            int days = gcs.get(GregorianCalendar.DAY_OF_MONTH);
            try {
                staDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(years, months, days, 0, 0, 0, 0, 0);
            } catch (DatatypeConfigurationException ex) {
                ex.printStackTrace();
            }
        }
        arg.setLogStartDate(staDate);

        XMLGregorianCalendar edDate = null;
        if (endDate != null) {
            GregorianCalendar gce = new GregorianCalendar();
            gce.setTime(endDate);
            int endyear = gce.get(GregorianCalendar.YEAR);
            int endmonth = gce.get(GregorianCalendar.MONTH)+1;
            int endday = gce.get(GregorianCalendar.DAY_OF_MONTH);
            try {
                edDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(endyear, endmonth, endday, 0, 0, 0, 0, 0);
            } catch (DatatypeConfigurationException ex) {
                ex.printStackTrace();
            }
        }
        arg.setLogEndDate(edDate);
        arg.setOrderParam(orderParam);
        arg.setOrderType(orderType);
        arg.setStartIdx(startIdx);
        arg.setEndIdx(endIdx);
        
        // This port operation returns the list itself rather than a response document, so there is
        // no wrapper to unwrap.
        return getPort().getLikelyExtCategorys(arg);        
    }

    
    /**
     * Unwraps the array list directly. A null response document would throw NullPointerException
     * here.
     */
    public List<CategoryExt> getCategorysExtByWellID(long wellID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(wellID);
                
        return getPort().getCategorysExByWellID(arg).getArrayList();
    }

    /**
     * Returns the response's return code widened to long, not the id held in the response.
     */
    public long addWellInfo(WellLog wellInfo){
        TokenWellInfo1Document arg = new TokenWellInfo1Document();
        arg.setToken(token);
        arg.setWellInfo1(wellInfo);
        DefaultIDResponseDocument resp = getPort().addWellInfo1(arg);
        
        return resp.getRetCode();
    }
    
    /**
     * Deletes the well info by well id and returns the return code.
     */
    public int deleteWellInfo(long wellID){
        TokenWellInfo1WellIdDocument arg = new TokenWellInfo1WellIdDocument();
        arg.setToken(token);
        arg.setWellID(wellID);
        DefaultIDResponseDocument resp = getPort().deleteWellInfo1(arg);

        return resp.getRetCode();
    }

    /**
     * Returns the return code of the update, not a boolean.
     */
    public int updateWellInfo(WellLog wellInfo){
        TokenWellInfo1Document arg = new TokenWellInfo1Document();
        arg.setToken(token);
        arg.setWellInfo1(wellInfo);
        DefaultIDResponseDocument resp= getPort().updateWellInfo1(arg);

        return resp.getRetCode();
    }

    /**
     * Fetches the well log record and replaces the literal text "null" in three string fields with
     * an empty string. The test ignores case, so "NULL" also becomes "". Each of those three
     * fields must be non-null, or equalsIgnoreCase throws.
     */
    public WellLog getWellInfo(long wellID){
        TokenWellInfo1WellIdDocument arg = new TokenWellInfo1WellIdDocument();
        arg.setToken(token);
        arg.setWellID(wellID);
        GetWellInfo1ResponseDocument resp = getPort().getWellInfo1(arg);
        WellLog log = resp.getWellInfo1();
        if (null != log){
            if (log.getCheckMan().equalsIgnoreCase("null")){
                log.setCheckMan("");
            }
            if (log.getWellCategory().equalsIgnoreCase("null")){
                log.setWellCategory("");
            }
            if (log.getWellBelongTo().equalsIgnoreCase("null")){
                log.setWellBelongTo("");
            }
        }
        return log;
    }

    /**
     * Packs four counts into a fixed array in this order: one-dimensional curves, two-dimensional
     * curves, tables, documents. Callers index it by that position.
     */
    public int[] getWellInfo2(long wellID){
        TokenWellInfo1WellIdDocument arg = new TokenWellInfo1WellIdDocument();
        arg.setToken(token);
        arg.setWellID(wellID);
        GetWellInfo2ResponseDocument resp = getPort().getWellInfo2(arg);
        int[] result = new int[4];
        result[0] = resp.getCurve1DCount();
        result[1] = resp.getCurve2DCount();
        result[2] = resp.getTableCount();
        result[3] = resp.getDocCount();
        
        return result;
    }

    /**
     * Returns the new document id without checking the return code.
     */
    public long addDocInfo(LogDocInfo docInfo){
        TokenDocInfoDocument arg = new TokenDocInfoDocument();
        arg.setToken(token);
        arg.setDocInfo(docInfo);
        DefaultIDResponseDocument resp = getPort().addDocInfo(arg);
        return resp.getDefaultID();
    }
    
    /**
     * Always returns 0, whatever the server did, because the response is not read.
     */
    public int deleteDocInfo(long id){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
        getPort().deleteDocInfo(arg);
        return 0;
    }

    /**
     * True only when the result code is 1.
     */
    public boolean updateDocInfo(LogDocInfo docInfo){
        TokenDocInfoDocument arg = new TokenDocInfoDocument();
        arg.setToken(token);
        arg.setDocInfo(docInfo);
        int result = getPort().updateDocInfo(arg).getResultCode();
        return (result == 1);
    }

    /**
     * Returns the document info from the response. A null response document would throw.
     */
    public LogDocInfo getDocInfo(long id){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
        return getPort().getDocInfoByID(arg).getLogDocInfo();
    }
        
    public List<LogDocInfo> getDocInfoList(long categoryID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        return getPort().getDocInfoList(arg).getArrayList();
    }
    
    /**
     * Writes a byte block into the document's stored data at the given position. Where that offset
     * is measured from is decided by the server.
     */
    public void writeDocData(long docID, long position, byte[] data){
        WriteDocDataDocument writeData = new WriteDocDataDocument ();
        writeData.setToken(token);
        writeData.setID(docID);
        writeData.setData(data);
        writeData.setPosition(position);

        getPort().writeDocData(writeData);
     }

    /**
     * Reads size bytes starting at position and returns the response array. It may be shorter if
     * the server has fewer bytes left.
     */
    public byte[] readDocData(long docID, long position, int size){
        ReadBlobDataDocument arg = new ReadBlobDataDocument();
        arg.setToken(token);
        arg.setPosition(position);
        arg.setSize(size);
        arg.setID(docID);
        return getPort().readDocData(arg).getData();
    }
    
    /**
     * The second argument is sent as the document size field of the truncate request.
     */
    public void truncateDocData(long docID, long l) {
        TokenDocIdDocSizeDocument arg = new TokenDocIdDocSizeDocument();
        arg.setToken(token);
        arg.setDocId(docID);
        arg.setDocSize(l);
        getPort().truncateDoc(arg);
    }

    /**
     * Returns the size value the port reports. It can serve as the upper bound for readDocData
     * positions.
     */
    public long getDocDataSize(long docID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(docID);
        return getPort().getDocSize(arg);
    }

    /**
     * Returns the table info object the server sends back, which can differ from the argument, for
     * example by carrying a server-assigned id.
     */
    public LogTableInfo addTableInfo(LogTableInfo tableInfo){
        TokenTableInfoDocument arg = new TokenTableInfoDocument();
        arg.setToken(token);
        arg.setTableInfo(tableInfo);
        return getPort().addTableInfo(arg).getTableInfo();
    }

    /**
     * Always returns 0, because the delete response is not examined.
     */
    public int deleteTableInfo(long id){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
        getPort().deleteTable(arg);
        return 0;
    }

    /**
     * True only for result code 1.
     */
    public boolean updateTableInfo(LogTableInfo tableInfo){
        TokenTableInfoDocument arg = new TokenTableInfoDocument();
        arg.setToken(token);
        arg.setTableInfo(tableInfo);
        int result = getPort().updateTableInfo(arg).getResultCode();
        return (result == 1);
    }

    /**
     * Returns the full table info structure from a different server operation than
     * getTableInfoList.
     */
    public LogTableInfo getTableInfoStruct(long tableID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(tableID);
        GetTableInfoResponseDocument resp = getPort().getTableInfoFull(arg);
        return resp.getTableInfo();
    }

    public List<LogTableInfo> getTableInfoList(long categoryID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);        
        return getPort().getTableInfoList(arg).getArrayList();
    }

    /**
     * Same position-and-block scheme as writeDocData, applied to table body data.
     */
    public void writeTableData(long tableRefID, long position, byte[] data){
        WriteTableBodyDocument arg = new WriteTableBodyDocument();
        arg.setToken(token);
        arg.setID(tableRefID);
        arg.setData(data);
        arg.setPosition(position);
        getPort().writeTableData(arg);
    }

    /**
     * Reads size bytes from position and returns the response array.
     */
    public byte[] readTableData(long tableRefID, long position, int size){
        ReadBlobDataDocument arg = new ReadBlobDataDocument();
        arg.setToken(token);
        arg.setID(tableRefID);
        arg.setPosition(position);
        arg.setSize(size);
        return getPort().readTableData(arg).getData();
    }
    
    public long getTableDataSize(long tableRefID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(tableRefID);
        return getPort().getTableSize(arg);
    }

    /**
     * Returns the string value of the response for the given template id.
     */
    public String getTableTemptFileName(long tableTemplateID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(tableTemplateID);
        return getPort().getTableTemptFileName(arg).getStringValue();
    }

    /**
     * The server creates the table and returns a string value, not a numeric id.
     */
    public String createTableByTemplate(long templateID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(templateID);
        DefaultIDResponseDocument resp = getPort().createSpecificTableByTemplate(arg);
        return resp.getStringValue();
    }

    /**
     * Name-based variant that calls the template-name operation of the server.
     */
    public String createTableByTemplate(String templateName){
        TokenBasicStringDocument arg = new TokenBasicStringDocument();
        arg.setToken(token);
        arg.setName(templateName);
        DefaultIDResponseDocument resp = getPort().createSpecificTableByTemplateName(arg);
        return resp.getStringValue();
    }

    /**
     * Builds two comma-separated strings, column names and literal values, and sends them with the
     * template and category ids. fields and values are matched by index, so values needs at least
     * fields.size() entries. Extra values are ignored, and a null value throws on toString.
     */
    public String addTemptTableValue(long templateID, long categoryID, ArrayList values, ArrayList fields) {
       TokenTableValuesDocument arg = new TokenTableValuesDocument();
       arg.setToken(token);
       arg.setCategoryID(categoryID);
       arg.setTemplateID(templateID);
       String fieldName = "";
       String fieldValue = "";
       // Each pass adds a leading comma. The leading comma on each string is stripped once after
       // the loop.
       for (int i = 0; i < fields.size(); i++) {
            fieldName += "," + fields.get(i);
            Object value = values.get(i);
            if (value instanceof String) {
                // Strings are quoted and embedded single quotes are doubled. Dates use
                // Date.toString's default text, quoted. Other values use toString without quotes.
                // For example, fields NAME and DEPTH with values a'b and 12.5 yield "NAME,DEPTH"
                // and "'a''b',12.5".
                fieldValue += ",'" + ((String) value).replace("'", "''") + "'";
            } else if (value instanceof java.util.Date) {
                fieldValue += ",'" + ((java.util.Date) value).toString() + "'";
            } else {
                fieldValue += "," + value.toString();
            }
        }
        // With an empty fields list both strings are empty, and substring(1) throws
        // StringIndexOutOfBoundsException before any request is sent.
        fieldName = fieldName.substring(1);
        fieldValue = fieldValue.substring(1);
        arg.setTableValues(fieldValue);
        arg.setTableFields(fieldName);//前边已经对逗号进行了处理
        DefaultIDResponseDocument resp =  getPort().addTemptTableValue(arg);
        
        return resp.getStringValue();
        
        
    }

    public List<LogTableTemplateInfo> getAllTableTemplates(){
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        GetTableTemplatesResponseDocument resp = getPort().getAllTableTemplates(arg);
        return resp.getArrayList();
    }

    public List<LogTableTemplateColumn> getTableTemptStruct(long templateID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(templateID);
        GetTableTemptStructResponseDocument resp = getPort().getTblTemptStruct(arg);
        return resp.getArrayList();
    }

    /**
     * Sends the field names and every record as one string array per row, in order, with cells in
     * column order. Rows are not checked against the field count. Returns the server's return
     * code.
     */
    public int overwriteTableRecords(long tableID, long temptID, String[] fields,
                                     List<String[]> records){
        TokenTableRecordsAdd arg = new TokenTableRecordsAdd();
        arg.setToken(token);
        arg.setTableID(tableID);
        arg.setTemptID(temptID);
        for (int i=0;i<fields.length;i++){
            arg.getFieldNames().add(fields[i]);
        }
        for (int i=0;i<records.size();i++){
            StringArray str = new StringArray();
            String[] row = records.get(i);
            for (int j=0;j<row.length;j++){
                str.getItem().add(row[j]);
            }
            arg.getRecords().add(str);
        }
        DefaultIDResponseDocument resp = getPort().overwriteTableRecords(arg);        
        return resp.getRetCode();        
    }

    /**
     * Turns each returned string array into a String[] row. It returns null rather than an empty
     * list when there are no rows.
     */
    public List<String[]> getTableRecords(long tableID, long temptID){
        TokenTableRecordsGet arg = new TokenTableRecordsGet();
        arg.setToken(token);
        arg.setTableID(tableID);
        arg.setTemptID(temptID);
        GetTableRecordsResponseDocument resp = getPort().getTableRecords(arg);
        List<StringArray> records = resp.getTableReocrds();
        List<String[]> result = new ArrayList();
        int elementNum = 0;
        if (records.size() >0){
            // The width of every row is taken from the first row. A longer later row is cut to
            // that width, and a shorter one throws IndexOutOfBoundsException.
            elementNum = records.get(0).getItem().size();
            for (int i=0;i<records.size();i++){
                String[] str = new String[elementNum];
                for (int j=0;j<elementNum;j++){
                    str[j] = records.get(i).getItem().get(j);
                }
                result.add(str);
            }
            return result;
        }
        return null;
    }

    /**
     * Sends the well, category and field name lists plus a template name, and converts the
     * returned rows. Unlike getTableRecords, each row keeps its own width and an empty result
     * gives an empty list.
     */
    public List<String[]> statWellsTableRecords(List<String> wellNames, List<String> categoryNames,
                                                String templateName, List<String> fieldNames){
        TokenQueryUserTable arg = new TokenQueryUserTable();
        arg.setToken(token);
        arg.setTemplateName(templateName);
        for (int i=0;i<wellNames.size();i++){
            arg.getWellNames().add(wellNames.get(i));
        }
        for (int i=0;i<categoryNames.size();i++){
            arg.getCategoryNames().add(categoryNames.get(i));
        }
        for (int i=0;i<fieldNames.size();i++){
            arg.getFieldNames().add(fieldNames.get(i));
        }
        GetWellsTableRowsResonseDocument resp = getPort().getWellsTableRecords(arg);
        List<StringArray> recordList = resp.getRecordsList();
        List<String[]> result = new ArrayList();
        for(int i=0;i<recordList.size();i++){
            StringArray row = recordList.get(i);
            // Width is measured per row, so the result can be ragged if the server returns rows of
            // different lengths.
            int columnSize = row.getItem().size();
            String[] str = new String[columnSize];
            for (int j=0;j<columnSize;j++){
                str[j] = row.getItem().get(j);
            }
            result.add(str);
        }
        return result;
    }

    public String[] getRscGroups(int categoryType){
        return null;
    }

    public void getSingleCateRscInfos(int categoryType){

    }

    public List<LogTableTemplateInfo> getTableTemplate(int tableType, String strGroupName){
        return null;
    }

    public void getSymbolInGroup(String templateGroupName){

    }

    public void getDrawingTemptInfos(String templateGroupName){

    }

    /**
     * @todo 重命名多条一维曲线
     * @param curveIDs 曲线id链表
     * @param curveNames 曲线名称链表，与curveIDs中依次对应有意义
     * @return 参数不对时返回-1，否则返回服务端的结果码
     */
    public int renameCurve1Ds(ArrayList<Long> curveIDs, ArrayList<String> curveNames){
        // Pairs are sent as two parallel lists. Both copy loops use idNum, which the checks above
        // have made equal to the name count. Returns the server's result code unchanged.
        int idNum = curveIDs.size();
        if(idNum == 0) return -1;
        int nameNum = curveNames.size();
        if(idNum != nameNum) return -1;
        TokenRenameCurvesDocument arg = new TokenRenameCurvesDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getCurveIDList();
        for(int i=0; i<idNum; i++) curveIDList.add(curveIDs.get(i));
        List<String> nameList = arg.getCurveNames();
        for(int i=0; i<idNum; i++) nameList.add(curveNames.get(i));
        DefaultResponseDocument resp = getPort().renameCurves1D(arg);
        return resp.getResultCode();
    }

    /**
     * @todo 重命名多条二维曲线
     * @param curveIDs 曲线id链表
     * @param curveNames 曲线名称链表，与curveIDs中依次对应有意义
     * @return 参数不对时返回-1，否则返回服务端的结果码
     */
    public int renameCurve2Ds(ArrayList<Long> curveIDs, ArrayList<String> curveNames) {
        // Same parallel-list scheme as renameCurve1Ds, sent to the two-dimensional rename
        // operation.
        int idNum = curveIDs.size();
        if (idNum == 0){
            return -1;
        }
        int nameNum = curveNames.size();
        if (idNum != nameNum) {
            return -1;
        }
        TokenRenameCurvesDocument arg = new TokenRenameCurvesDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getCurveIDList();
        for (int i = 0; i < idNum; i++){
            curveIDList.add(curveIDs.get(i));
        }
        List<String> nameList = arg.getCurveNames();
        for (int i = 0; i < idNum; i++){
            nameList.add(curveNames.get(i));
        }
        DefaultResponseDocument resp = getPort().renameCurves2D(arg);
        return resp.getResultCode();
    }

    /**
     * @todo 重命名多条三维曲线
     * @param curveIDs 曲线id链表
     * @param curveNames 曲线名称链表，与curveIDs中依次对应有意义
     * @return 参数不对时返回-1，否则返回服务端的结果码
     */
    public int renameCurve3Ds(ArrayList<Long> curveIDs, ArrayList<String> curveNames) {
        // Same parallel-list scheme, sent to the three-dimensional rename operation.
        int idNum = curveIDs.size();
        if (idNum == 0){
            return -1;
        }
        int nameNum = curveNames.size();
        if (idNum != nameNum) {
            return -1;
        }
        TokenRenameCurvesDocument arg = new TokenRenameCurvesDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getCurveIDList();
        for (int i = 0; i < idNum; i++){
            curveIDList.add(curveIDs.get(i));
        }
        List<String> nameList = arg.getCurveNames();
        for (int i = 0; i < idNum; i++){
            nameList.add(curveNames.get(i));
        }
        DefaultResponseDocument resp = getPort().renameCurves3D(arg);
        return resp.getResultCode();
    }

    /**
     * @todo 删除指定的多条1D曲线
     * @param curveIDs 1D曲线id列表
     * @return 无
     */
    public void deleteCurve1Ds(ArrayList<Long> curveIDs) {
        // An empty list returns at once with no server call. Otherwise the ids are copied in order
        // and the delete response is ignored.
        int idNum = curveIDs.size();
        if (idNum == 0) {
            return;
        }
        TokenListLongDocument arg = new TokenListLongDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getLongList();
        for (int i = 0; i < idNum; i++) {
            curveIDList.add(curveIDs.get(i));
        }
        getPort().deleteCurve1Ds(arg);
        return;
    }

    /**
     * @todo 删除指定的多条2D曲线
     * @param curveIDs 2D曲线id列表
     * @return 无
     */
    public void deleteCurve2Ds(ArrayList<Long> curveIDs) {
        // Same early return and copy as deleteCurve1Ds, for two-dimensional curves.
        int idNum = curveIDs.size();
        if (idNum == 0) {
            return;
        }
        TokenListLongDocument arg = new TokenListLongDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getLongList();
        for (int i = 0; i < idNum; i++) {
            curveIDList.add(curveIDs.get(i));
        }
        getPort().deleteCurve2Ds(arg);
        return;
    }

    /**
     * @todo 删除指定的多条3D曲线
     * @param curveIDs 3D曲线id列表
     * @return 无
     */
    public void deleteCurve3Ds(ArrayList<Long> curveIDs) {
        // Same early return and copy, for three-dimensional curves.
        int idNum = curveIDs.size();
        if (idNum == 0) {
            return;
        }
        TokenListLongDocument arg = new TokenListLongDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getLongList();
        for (int i = 0; i < idNum; i++) {
            curveIDList.add(curveIDs.get(i));
        }
        getPort().deleteCurve3Ds(arg);
        return;
    }

    /**
     * @todo 删除指定的多条表格
     * @param curveIDs 表格id列表
     * @return 无
     */
    public void deleteTables(ArrayList<Long> curveIDs) {
        // Same early return and copy, for tables.
        int idNum = curveIDs.size();
        if (idNum == 0) {
            return;
        }
        TokenListLongDocument arg = new TokenListLongDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getLongList();
        for (int i = 0; i < idNum; i++) {
            curveIDList.add(curveIDs.get(i));
        }
        getPort().deleteTables(arg);
        return;
    }

    /**
     * @todo 删除指定的多条文档
     * @param curveIDs 文档id列表
     * @return 无
     */
    public void deleteDocs(ArrayList<Long> curveIDs) {
        // Unlike the other batch deletes there is no empty-list check, so an empty list still
        // makes a server call.
        int idNum = curveIDs.size();
        TokenListLongDocument arg = new TokenListLongDocument();
        arg.setToken(token);
        List<Long> curveIDList = arg.getLongList();
        for (int i = 0; i < idNum; i++) {
            curveIDList.add(curveIDs.get(i));
        }
        getPort().deleteDocs(arg);
        return;
    }

    /**
     * @todo 另存为一维曲线
     * @param curveId 曲线id
     * @param newName 另存为新的名字
     * @return 返回新曲线的信息
     */
    public LogCurve1DInfo saveCurve1dAs(long curveId, String newName) {
        // Sends the source id and new name as an id-and-name request and returns the new curve's
        // info from the response.
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(curveId);
        arg.setName(newName);
        GetCurve1DInfoReponseDocument resp = getPort().saveCurve1DAs(arg);
        return resp.getCurve1D();
    }

    /**
     * @todo 另存为二维曲线
     * @param curveId 曲线id
     * @param newName 另存为新的名字
     * @return 返回新曲线的信息
     */
    public LogCurve2DInfo saveCurve2dAs(long curveId, String newName) {
        // Same id-and-name request, sent to the two-dimensional save-as operation.
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(curveId);
        arg.setName(newName);
        GetCurve2DInfoReponseDocument resp = getPort().saveCurve2DAs(arg);
        return resp.getCurve2D();
    }

    /**
     * @todo 另存为三维曲线
     * @param curveId 曲线id
     * @param newName 另存为新的名字
     * @return 返回新曲线的信息
     */
    public LogCurve3DInfo saveCurve3dAs(long curveId, String newName) {
        // Same id-and-name request, sent to the three-dimensional save-as operation.
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(curveId);
        arg.setName(newName);
        GetCurve3DInfoReponseDocument resp = getPort().saveCurve3DAs(arg);
        return resp.getCurve3D();
    }

    /**
     * @todo 另存为表格
     * @param curveId 曲线id
     * @param newName 另存为新的名字
     * @return 返回新曲线的信息
     */
    public LogTableInfo saveTableAs(long curveId, String newName){
        // Same id-and-name request as the curve save-as methods. The response carries the new
        // table's info.
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(curveId);
        arg.setName(newName);
        GetTableInfoResponseDocument resp = getPort().saveTableAs(arg);
        return resp.getTableInfo();
    }

    /**
     * @todo 另存为文档
     * @param curveId 曲线id
     * @param newName 另存为新的名字
     * @return 返回新曲线的信息
     */
    public LogDocInfo saveDocAs(long curveId, String newName){
        // Returns the new document's info from the response.
        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(curveId);
        arg.setName(newName);
        GetDocInfoDocument resp = getPort().saveDocAs(arg);
        return resp.getDocInfo();
    }

    /**
     * @todo 复制一维曲线
     * @param curveId 曲线id
     * @param desCategoryID 目的类型id
     * @param newName 复制新的名字
     * @param depthFactor 深度校正
     * @return 返回新曲线的信息
     */
    public LogCurve1DInfo copyCurve1dTo(long curveId, long desCategoryID, String newName, double depthFactor){
        // The depth factor is forwarded as given. How it changes depths in the copy is decided by
        // the server.
        TokenCopyCurveDocument arg = new TokenCopyCurveDocument();
        arg.setToken(token);
        arg.setLogID(curveId);
        arg.setCateID(desCategoryID);
        arg.setLogName(newName);
        arg.setDepthFactor(depthFactor);
        GetCurve1DInfoReponseDocument resp =  getPort().copyCurve1DTo(arg);
        return resp.getCurve1D();
    }

    /**
     * @todo 复制二维曲线
     * @param curveId 曲线id
     * @param desCategoryID 目的类型id
     * @param newName 复制新的名字
     * @param depthFactor 深度校正
     * @return 返回新曲线的信息
     */
    public LogCurve2DInfo copyCurve2dTo(long curveId, long desCategoryID, String newName, double depthFactor){
        // Same copy request as copyCurve1dTo, sent to the two-dimensional operation.
        TokenCopyCurveDocument arg = new TokenCopyCurveDocument();
        arg.setToken(token);
        arg.setLogID(curveId);
        arg.setCateID(desCategoryID);
        arg.setLogName(newName);
        arg.setDepthFactor(depthFactor);
        GetCurve2DInfoReponseDocument resp =  getPort().copyCurve2DTo(arg);
        return resp.getCurve2D();
    }

    /**
     * @todo 复制三维曲线
     * @param curveId 曲线id
     * @param desCategoryID 目的类型id
     * @param newName 复制新的名字
     * @param depthFactor 深度校正
     * @return 返回新曲线的信息
     */
    public LogCurve3DInfo copyCurve3dTo(long curveId, long desCategoryID, String newName, double depthFactor){
        // Same copy request, sent to the three-dimensional operation.
        TokenCopyCurveDocument arg = new TokenCopyCurveDocument();
        arg.setToken(token);
        arg.setLogID(curveId);
        arg.setCateID(desCategoryID);
        arg.setLogName(newName);
        arg.setDepthFactor(depthFactor);
        GetCurve3DInfoReponseDocument resp =  getPort().copyCurve3DTo(arg);
        return resp.getCurve3D();
    }

    /**
     * @todo 复制表格
     * @param curveId 曲线id
     * @param desCategoryID 目的类型id
     * @param newName 复制新的名字
     * @return 返回新曲线的信息
     */
    public LogTableInfo copyTableTo(long curveId, long desCategoryID, String newName){
        // Reuses the curve copy request but sets no depth factor, so that field keeps the request
        // object's default.
        TokenCopyCurveDocument arg = new TokenCopyCurveDocument();
        arg.setToken(token);
        arg.setLogID(curveId);
        arg.setCateID(desCategoryID);
        arg.setLogName(newName);
        GetTableInfoResponseDocument resp = getPort().copyTableTo(arg);
        return resp.getTableInfo();
    }

    /**
     * @todo 复制文档
     * @param curveId 曲线id
     * @param desCategoryID 目的类型id
     * @param newName 复制新的名字
     * @return 返回新曲线的信息
     */
    public LogDocInfo copyDocTo(long curveId, long desCategoryID, String newName){
        // Same request shape as copyTableTo, sent to the document copy operation.
        TokenCopyCurveDocument arg = new TokenCopyCurveDocument();
        arg.setToken(token);
        arg.setLogID(curveId);
        arg.setCateID(desCategoryID);
        arg.setLogName(newName);
        GetDocInfoDocument resp = getPort().copyDocTo(arg);
        return resp.getDocInfo();
    }


    //2.一维曲线响应方法：
    public LogCurve1DInfo getCurve1DInfo(long curveID){
        // Returns the one-dimensional curve info from the response.
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(curveID);
        GetCurve1DInfoReponseDocument resp = getPort().getCurve1DInfo(arg);

        return resp.getCurve1D();
    }

    /**
     * The port returns the new id directly as a long, so there is no response document to check.
     */
    public long addCurve1DInfo(LogCurve1DInfo curve1DInfo){
        TokenCurve1DInfoDocument arg = new TokenCurve1DInfoDocument();
        arg.setToken(token);
        arg.setCurve1DInfo(curve1DInfo);
        return getPort().addCurve1DInfo(arg);
    }

    /**
     * True only when the result code is 1.
     */
    public boolean updateCurve1DInfo(LogCurve1DInfo curve1DInfo){
        TokenCurve1DInfoDocument arg = new TokenCurve1DInfoDocument();
        arg.setToken(token);
        arg.setCurve1DInfo(curve1DInfo);
        int result = getPort().updateCurve1DInfo(arg).getResultCode();
        return (result == 1);
    }

    /**
     * The unit, depth-shift and rename operations are shared by all curve kinds. The LOG_CURVE1D
     * constant tells the server which kind curveID refers to, and the 2D and 3D variants differ
     * only in that constant.
     */
    public boolean changeCurve1dUnit(long curve1dID, String newCurveUnit){
        TokenChangeCurveUnitDocument arg = new TokenChangeCurveUnitDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE1D);
        arg.setCurveID(curve1dID);
        arg.setNewCurveUnit(newCurveUnit);
        int result = getPort().changeCurveUnit(arg).getResultCode();
        return (result == 1);
    }

    /**
     * The depth offset is sent as given. Its sign and unit are interpreted by the server.
     */
    public boolean shiftCurve1dDepth(long curve1dID, double depthOffset){
        TokenShiftCurveDepthDocument arg = new TokenShiftCurveDepthDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE1D);
        arg.setCurveID(curve1dID);
        arg.setDepthOffset(depthOffset);
        int result = getPort().shiftCurveDepth(arg).getResultCode();
        return (result == 1);
    }

    /**
     * Renames one curve through the shared rename operation. True only when the result code is 1.
     */
    public boolean renameCurve1d(long curveID, String newCurveName){
        TokenRenameCurveDocument arg = new TokenRenameCurveDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE1D);
        arg.setCurveID(curveID);
        arg.setNewCurveName(newCurveName);
        int result = getPort().renameCurve(arg).getResultCode();
        return (result == 1);
    }


   /**
    * Always returns 0, because the delete response is not read.
    */
   public int deleteCurve1D(long id){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
         getPort().deleteCurve1D(arg);
        return 0;
    }
    
    /**
     * Returns the one-dimensional curve infos of a category from the response list.
     */
    public List<LogCurve1DInfo> getCurve1DInfoList(long categoryID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        return getPort().getCurve1DInfoList(arg).getArrayList();
    }

    /**
     * Raw byte write at an offset. The caller must already have encoded the samples in the curve's
     * stored data type.
     */
    public void writeCurve1dData(long id, long position, byte[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setData(data);
        arg.setPosition(position);
        getPort().writeCurve1DData(arg);
    }

    /**
     * Returns the size value the port reports for the curve.
     */
    public long getCurve1DSize(long id){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
        return getPort().getCurve1DSize(arg);
    }

    /**
     * Raw byte read with no decoding. Compare readCurve1dByte and its siblings, which decode by
     * data type.
     */
    public byte[] readCurve1dData(long id, long position, int size){
        ReadBlobDataDocument arg = new ReadBlobDataDocument();
        arg.setID(id);
        arg.setPosition(position);
        arg.setSize(size);
        arg.setToken(token);
        return getPort().readCurve1DData(arg).getData();
    }

    /**
     * Sends the whole data array as is at the given position and returns 1 once the call
     * completes.
     */
    public int writeCurve1dByte(long id, int position, int count, byte[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setPosition(position);
        arg.setData(data);
        getPort().writeCurve1DData(arg);
        return 1;
    }   

    /**
     * Encodes the first count shorts big-endian, 2 bytes each. For example, count 3 produces 6
     * bytes, and 258 becomes 0x01 0x02. Returns count.
     */
    public int writeCurve1dShort(long id, int position, int count, short[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setPosition(position);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try{
            for (int i=0;i<count;i++){
                dos.writeShort(data[i]);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        arg.setData(bos.toByteArray());
        getPort().writeCurve1DData(arg);
        return count;
    }
    
    /**
     * Same as writeCurve1dShort with 4-byte ints, so 1 becomes 00 00 00 01. It returns 1 rather
     * than the element count.
     */
    public int writeCurve1dInt(long id, int position, int count, int[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setPosition(position);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try{
            for (int i=0;i<count;i++){
                dos.writeInt(data[i]);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        arg.setData(bos.toByteArray());
        getPort().writeCurve1DData(arg);
        return 1;
    }

    /**
     * IEEE 754 single precision, 4 bytes per sample, big-endian. Returns count.
     */
    public int writeCurve1dFloat(long id, int position, int count, float[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setPosition(position);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try{
            for (int i=0;i<count;i++){
                dos.writeFloat(data[i]);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        arg.setData(bos.toByteArray());

        getPort().writeCurve1DData(arg);
        return count;
    }

    
    /**
     * 8 bytes per sample. It returns 1, like the int writer.
     */
    public int writeCurve1dLong(long id, int position, int count, long[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setPosition(position);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try{
            for (int i=0;i<count;i++){
                dos.writeLong(data[i]);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        arg.setData(bos.toByteArray());

        getPort().writeCurve1DData(arg);
        return 1;
    } 

    /**
     * 8-byte IEEE doubles. Unlike the other typed writers, an encoding exception returns -1 before
     * anything is sent.
     */
    public int writeCurve1dDouble(long id, int position, int count, double[] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setPosition(position);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try{
            for (int i=0;i<count;i++){
                dos.writeDouble(data[i]);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            return -1;
        }
        arg.setData(bos.toByteArray());

        getPort().writeCurve1DData(arg);
        return 1;
    }   

    /**
     * Asks the server for size samples starting at startDepth. It decodes the reply according to
     * the data type the server reports, not the type of the target array. data needs room for size
     * entries. Returns size, 0 when there is no body, or -1 when reading fails.
     */
    public int readCurve1dByte(long id, double startDepth, int size, byte[] data){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve1DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        // A missing body returns 0 and leaves data untouched, so callers can tell "nothing at this
        // depth" from a decode error.
        if (curveBody == null){
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            // 数据类型：1 byte，2 short，3 int，4 long，5 float，6 double
            switch (curveBody.getDataType())
            {
                // Wider types are narrowed with Java casts, which keep only the low 8 bits. An int
                // sample of 300 becomes 44. A data type code matched by no case leaves data
                // unchanged but still returns size.
                case GlobalParam.DATA_BYTE:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readByte();
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i=0;i<size;i++){
                        data[i] = (byte)dis.readShort();
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i=0;i<size;i++){
                        data[i] = (byte)dis.readInt();
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i=0;i<size;i++){
                        data[i] = (byte)dis.readLong();
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i=0;i<size;i++){
                        data[i] = (byte)dis.readFloat();
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i=0;i<size;i++){
                        data[i] = (byte)dis.readDouble();
                    }
                    break;
            }
            return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same request and type dispatch as readCurve1dByte, with results narrowed or widened to
     * short.
     */
    public int readCurve1dShort(long id, double startDepth, int size, short[] data){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve1DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null){
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            switch (curveBody.getDataType())
            {
                case GlobalParam.DATA_BYTE:
                    for (int i=0;i<size;i++){
                        data[i] = (short)dis.readByte();
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readShort();
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i=0;i<size;i++){
                        data[i] = (short)dis.readInt();
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i=0;i<size;i++){
                        data[i] = (short)dis.readLong();
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i=0;i<size;i++){
                        // A float goes through int first, rounding toward zero, then keeps the low
                        // 16 bits. For example, 70000.7 becomes 70000, which is stored as 4464.
                        data[i] = (short)dis.readFloat();
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i=0;i<size;i++){
                        data[i] = (short)dis.readDouble();
                    }
                    break;
            }
            return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same dispatch, filling an int array. byte and short samples widen exactly.
     */
    public int readCurve1dInt(long id, double startDepth, int size, int[] data){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve1DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null){
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            switch (curveBody.getDataType())
            {
                case GlobalParam.DATA_BYTE:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readByte();
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readShort();
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readInt();
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i=0;i<size;i++){
                        data[i] = (int)dis.readLong();
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i=0;i<size;i++){
                        // Float and double samples are rounded toward zero and clamped to the int
                        // range, with NaN becoming 0. For example, -2.9 becomes -2 and 3.0e10
                        // becomes 2147483647.
                        data[i] = (int)dis.readFloat();
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i=0;i<size;i++){
                        data[i] = (int)dis.readDouble();
                    }
                    break;
            }
            return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same dispatch, filling a float array. Integer samples widen implicitly.
     */
    public int readCurve1dFloat(long id, double startDepth, int size, float[] data){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve1DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null){
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            switch (curveBody.getDataType())
            {
                case GlobalParam.DATA_BYTE:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readByte();
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readShort();
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i=0;i<size;i++){
                        data[i] = (float)dis.readInt();
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i=0;i<size;i++){
                        // Large long values lose precision. 16777217 is stored as 16777216.0, and
                        // int samples above 2^24 round the same way.
                        data[i] = (float)dis.readLong();
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readFloat();
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i=0;i<size;i++){
                        data[i] = (float)dis.readDouble();
                    }
                    break;
            }
        return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same dispatch, filling a double array. Every type except long converts exactly, and longs
     * beyond 2^53 round.
     */
    public int readCurve1dDouble(long id, double startDepth, int size, double[] data){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve1DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null){
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            switch (curveBody.getDataType())
                {
                    case GlobalParam.DATA_BYTE:
                        for (int i=0;i<size;i++){
                            data[i] = dis.readByte();
                        }
                        break;
                    case GlobalParam.DATA_SHORT:
                        for (int i=0;i<size;i++){
                            data[i] = dis.readShort();
                        }
                        break;
                    case GlobalParam.DATA_INT:
                        for (int i=0;i<size;i++){
                            data[i] = dis.readInt();
                        }
                        break;
                    case GlobalParam.DATA_LONG:
                        for (int i=0;i<size;i++){
                            data[i] = (double)dis.readLong();
                        }
                        break;
                    case GlobalParam.DATA_FLOAT:
                        for (int i=0;i<size;i++){
                            data[i] = dis.readFloat();
                        }
                        break;
                    case GlobalParam.DATA_DOUBLE:
                        for (int i=0;i<size;i++){
                            data[i] = dis.readDouble();
                        }
                        break;
            }
            return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same dispatch, filling a long array. Floating samples are rounded toward zero and clamped to
     * the long range.
     */
    public int readCurve1dLong(long id, double startDepth, int size, long[] data){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve1DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null){
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            switch (curveBody.getDataType())
            {
                case GlobalParam.DATA_BYTE:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readByte();
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readShort();
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readInt();
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i=0;i<size;i++){
                        data[i] = dis.readLong();
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i=0;i<size;i++){
                        data[i] = (long)dis.readFloat();
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i=0;i<size;i++){
                        data[i] = (long)dis.readDouble();
                    }
                    break;
            }
            return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1 ;
        }
    }

    /**
     * The second argument is sent as the curve size field of the truncate request.
     */
    public void truncateCurve1D(long id, long l) {
        TokenCurveIdCurveSizeDocument arg = new TokenCurveIdCurveSizeDocument();
        arg.setToken(token);
        arg.setCurveId(id);
        arg.setCurveSize(l);
        getPort().truncateCurve1D(arg);
    }

    //3.二维曲线响应方法：
    public Long addCurve2DInfo(LogCurve2DInfo curve2DInfo){
        // The port's Long result is unboxed and boxed again, so a null id from the server would
        // throw NullPointerException here.
        TokenCurve2DInfoDocument arg = new TokenCurve2DInfoDocument();
        arg.setToken(token);
        arg.setCurve2DInfo(curve2DInfo);
        return getPort().addCurve2DInfo(arg).longValue();
    }

    public boolean updateCurve2DInfo(LogCurve2DInfo curve2DInfo){
        TokenCurve2DInfoDocument arg = new TokenCurve2DInfoDocument();
        arg.setToken(token);
        arg.setCurve2DInfo(curve2DInfo);
        int result = getPort().updateCurve2DInfo(arg).getResultCode();
        return (result == 1);
    }

    public boolean changeCurve2dUnit(long curve2dID, String newCurveUnit){
        TokenChangeCurveUnitDocument arg = new TokenChangeCurveUnitDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE2D);
        arg.setCurveID(curve2dID);
        arg.setNewCurveUnit(newCurveUnit);
        int result = getPort().changeCurveUnit(arg).getResultCode();
        return (result == 1);
    }

    public boolean shiftCurve2dDepth(long curve2dID, double depthOffset){
        TokenShiftCurveDepthDocument arg = new TokenShiftCurveDepthDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE2D);
        arg.setCurveID(curve2dID);
        arg.setDepthOffset(depthOffset);
        int result = getPort().shiftCurveDepth(arg).getResultCode();
        return (result == 1);
    }

    public boolean renameCurve2d(long curveID, String newCurveName){
        TokenRenameCurveDocument arg = new TokenRenameCurveDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE2D);
        arg.setCurveID(curveID);
        arg.setNewCurveName(newCurveName);
        int result = getPort().renameCurve(arg).getResultCode();
        return (result == 1);
    }

        public int deleteCurve2D(long cateId) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(cateId);
        getPort().deleteCurve2D(arg);
        return 0;
    }

    public List<LogCurve2DInfo> getCurve2DInfoList(long categoryID){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        return getPort().getCurve2DInfoList(arg).getArrayList();
    }

    /**
     * The server answers with a list, and only its first element is used. An empty list gives
     * null.
     */
    public LogCurve2DInfo getCurve2DInfo(long curveId)
    {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(curveId);
        List<LogCurve2DInfo> lst = getPort().getCurve2DInfo(arg).getArrayList();
        if (lst.size() > 0){
            return lst.get(0);
        }
        return null;
    }


    /**
     * Raw byte write for a two-dimensional curve. The bytes must already be in the curve's stored
     * layout and data type.
     */
    public void writeCurve2dData(long id, long position, byte[] data)
    {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setData(data);
        arg.setPosition(position);
        getPort().writeCurve2DData(arg);
    }

    public byte[] readCurve2dData(long id, long position, int size)
    {
        ReadBlobDataDocument arg = new ReadBlobDataDocument();
        arg.setID(id);
        arg.setPosition(position);
        arg.setSize(size);
        arg.setToken(token);
        return getPort().readCurve2DData(arg).getData();
    }

    /**
     * tryCompress asks the server to compress the transfer. The reply states whether it actually
     * did, and that flag is copied to the result.
     */
    public ZipData readCurve2dZipData(long id, long position, int size, boolean isCompressed)
    {
        ReadCurveZipDataDocument arg = new ReadCurveZipDataDocument();
        arg.setID(id);
        arg.setPosition(position);
        arg.setSize(size);
        arg.setToken(token);
        arg.setTryCompress(isCompressed);
        ZipData data = new ZipData();
        ReadCurveZipDataResponseDocument ret = getPort().readCurve2DZipData(arg);
        data.setIsCompressed(ret.isCompressed());
        if (ret.isCompressed()){
            // Data is always returned uncompressed. isCompressed on the result only tells how it
            // travelled, so callers must not decompress it again.
            data.setData(CompressUtils.deCompress(ret.getData()));
        }
        else {
            data.setData(ret.getData());
        }
        return data;
    }

    public long getCurve2DSize(long id) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
        // Returns the size value the port reports for the two-dimensional curve.
        return getPort().getCurve2DSize(arg);
    }

    public void truncateCurve2D(long id, long l) {
        TokenCurveIdCurveSizeDocument arg = new TokenCurveIdCurveSizeDocument();
        arg.setToken(token);
        arg.setCurveId(id);
        arg.setCurveSize(l);
        getPort().truncateCurve2D(arg);
    }

        /**
         * Reads size depth rows, each with getTimeSamplesNum values from the reply, stored
         * row-major in the body. dim2Data must be at least size by that sample count. The
         * narrowing rules and return values are the same as readCurve1dByte.
         */
        public int readCurve2dData(long id, double startDepth, int size, byte dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve2DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        // The column count comes from the reply, not from dim2Data's row length,
                        // so a narrower target row throws ArrayIndexOutOfBoundsException, which is
                        // not caught.
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readInt();
                        }
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Short-typed two-dimensional reader. Same row-major layout and casts as the one-dimensional
     * short reader.
     */
    public int readCurve2dData(long id, double startDepth, int size, short dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve2DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        System.out.println("startDepth = " + startDepth);
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (short) dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                           dim2Data[i][j] = (short) dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                           dim2Data[i][j] = (short) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (short) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (short) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Int-typed two-dimensional reader. Floating samples are rounded toward zero.
     */
    public int readCurve2dData(long id, double startDepth, int size, int dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve2DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Float-typed two-dimensional reader. Integer samples widen implicitly.
     */
    public int readCurve2dData(long id, double startDepth, int size, float dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve2DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (float) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (float) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (float) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Long-typed two-dimensional reader. Floating samples are rounded toward zero and clamped.
     */
    public int readCurve2dData(long id, double startDepth, int size, long dim2Data[][]){
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve2DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try{
            switch (curveBody.getDataType())
            {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (long) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (long) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (long) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        }catch (IOException e){
            e.printStackTrace();
            return -1 ;
        }
    }


    /**
     * Double-typed two-dimensional reader, exact for every type except very large longs.
     */
    public int readCurve2dData(long id, double startDepth, int size, double dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve2DBodyData(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (double) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (double) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (double) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Flattens the rows into one array row-major and sends it with the start depth. For example, 3
     * rows of 4 bytes become 12 bytes, and 12 is returned. An empty outer array returns -1 with no
     * server call.
     */
    public int writeCurve2dData(long id, double startDepth, byte[][] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum>0){
            // The width of every row is taken from row 0. Longer rows are cut, and a shorter row
            // throws ArrayIndexOutOfBoundsException out of this method, since nothing here catches
            // it.
            columnNum = data[0].length;
            byte[] data2 = new byte[rowNum*columnNum];
            int index = 0;
            for (int i=0;i<rowNum;i++){
                for (int j=0;j<columnNum;j++){
                    data2[index] = data[i][j];
                    index++;
                }
            }
            arg.setData(data2);
            getPort().writeCurve2DBodyData(arg);
            return index;
        }
        return -1;
    }

    /**
     * Encodes each short big-endian. Here a short row is caught as an Exception and returns -1
     * before anything is sent.
     */
    public int writeCurve2dData(long id, double startDepth, short[][] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum>0){
            columnNum = data[0].length;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try{
                for (int i=0;i<rowNum;i++){
                    for (int j=0;j<columnNum;j++){
                        dos.writeShort(data[i][j]);
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
                return -1;
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve2DBodyData(arg);
            // The element count is computed from the first row's width, which is the count of
            // values actually encoded.
            return rowNum * columnNum;
        }
        return -1;
    }

    /**
     * Int version of the two-dimensional writer: 4 bytes per value, the same row-0 width rule, and
     * -1 on an encoding failure.
     */
    public int writeCurve2dData(long id, double startDepth, int[][] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum>0){
            columnNum = data[0].length;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try{
                for (int i=0;i<rowNum;i++){
                    for (int j=0;j<columnNum;j++){
                        dos.writeInt(data[i][j]);
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
                return -1;
            }
            bos.toByteArray();
            arg.setData(bos.toByteArray());
            // Measures the wall-clock time of the port call in milliseconds and prints it to
            // standard output as "proxy = n".
            Date date0 = new Date ();
            getPort().writeCurve2DBodyData(arg);
            Date date1 = new Date ();
            System.out.println("proxy = "+(date1.getTime() - date0.getTime()));

            return rowNum * columnNum;
        }
        return -1;
    }

    /**
     * Float version: 4-byte IEEE values, with the same timing printout.
     */
    public int writeCurve2dData(long id, double startDepth, float[][] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum>0){
            columnNum = data[0].length;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try{
                for (int i=0;i<rowNum;i++){
                    for (int j=0;j<columnNum;j++){
                        dos.writeFloat(data[i][j]);
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
                return -1;
            }
            arg.setData(bos.toByteArray());
            Date date0 = new Date ();
            getPort().writeCurve2DBodyData(arg);
            Date date1 = new Date ();
            System.out.println("proxy = "+(date1.getTime() - date0.getTime()));
            return rowNum * columnNum;
        }
        return -1;
    }

    /**
     * Long version: 8 bytes per value, with the same timing printout.
     */
    public int writeCurve2dData(long id, double startDepth, long[][] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum>0){
            columnNum = data[0].length;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try{
                for (int i=0;i<rowNum;i++){
                    for (int j=0;j<columnNum;j++){
                        dos.writeLong(data[i][j]);
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
                return -1;
            }
            arg.setData(bos.toByteArray());

            Date date0 = new Date ();
            getPort().writeCurve2DBodyData(arg);
            Date date1 = new Date ();
            System.out.println("proxy = "+(date1.getTime() - date0.getTime()));

            return rowNum * columnNum;
        }
        return -1;
    }

    /**
     * Double version: 8-byte IEEE values, with the same timing printout.
     */
    public int writeCurve2dData(long id, double startDepth, double[][] data){
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum>0){
            columnNum = data[0].length;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try{
                for (int i=0;i<rowNum;i++){
                    for (int j=0;j<columnNum;j++){
                        dos.writeDouble(data[i][j]);
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
                return -1;
            }
            arg.setData(bos.toByteArray());

            Date date0 = new Date ();
            getPort().writeCurve2DBodyData(arg);
            Date date1 = new Date ();
            System.out.println("proxy = "+(date1.getTime() - date0.getTime()));

            return rowNum * columnNum;
        }
        return -1;
    }

    //4.三维曲线响应方法

        public LogCurve3DInfo getCurve3DInfo(long curveID) {
        // This response exposes the three-dimensional curve info through its logging-info field.
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(curveID);
        return getPort().getCurve3DInfo(arg).getLoggingInfo();
    }

    /**
     * Same unboxing as addCurve2DInfo. A null id from the server throws NullPointerException.
     */
    public Long addCurve3DInfo(LogCurve3DInfo curve3DInfo){
        TokenCurve3DInfoDocument arg = new TokenCurve3DInfoDocument();
        arg.setToken(token);
        arg.setCurve3DInfo(curve3DInfo);
        return getPort().addCurve3DInfo(arg).longValue();
    }

    public boolean updateCurve3DInfo(LogCurve3DInfo curve3DInfo){
        TokenCurve3DInfoDocument arg = new TokenCurve3DInfoDocument();
        arg.setToken(token);
        arg.setCurve3DInfo(curve3DInfo);
        int result = getPort().updateCurve3DInfo(arg).getResultCode();
        return (result == 1);
    }

    /**
     * Three-dimensional counterpart of changeCurve1dUnit, selected by LOG_CURVE3D.
     */
    public boolean changeCurve3dUnit(long curve3dID, String newCurveUnit){
        TokenChangeCurveUnitDocument arg = new TokenChangeCurveUnitDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE3D);
        arg.setCurveID(curve3dID);
        arg.setNewCurveUnit(newCurveUnit);
        int result = getPort().changeCurveUnit(arg).getResultCode();
        return (result == 1);
    }

    public boolean shiftCurve3dDepth(long curve3dID, double depthOffset){
        TokenShiftCurveDepthDocument arg = new TokenShiftCurveDepthDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE3D);
        arg.setCurveID(curve3dID);
        arg.setDepthOffset(depthOffset);
        int result = getPort().shiftCurveDepth(arg).getResultCode();
        return (result == 1);
    }

    public boolean renameCurve3d(long curveID, String newCurveName){
        TokenRenameCurveDocument arg = new TokenRenameCurveDocument();
        arg.setToken(token);
        arg.setCurveType(GlobalParam.LOG_CURVE3D);
        arg.setCurveID(curveID);
        arg.setNewCurveName(newCurveName);
        int result = getPort().renameCurve(arg).getResultCode();
        return (result == 1);
    }

        public int deleteCurve3D(long cateId) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(cateId);
        getPort().deleteCurve3D(arg);
        return 0;
    }

    public List<LogCurve3DInfo> getCurve3DInfoList(long cateId) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(cateId);
        return getPort().getCurve3DInfoList(arg).getArrayList();
    }

    /**
     * Raw byte write at an offset for a three-dimensional curve.
     */
    public void writeCurve3dData(long id, long position, byte[] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setData(data);
        arg.setPosition(position);
        getPort().writeCurve3DData(arg);
    }

    /**
     * Raw byte read with no decoding.
     */
    public byte[] readCurve3Data(long id, long position, int size)
    {
        ReadBlobDataDocument arg = new ReadBlobDataDocument();
        arg.setID(id);
        arg.setPosition(position);
        arg.setSize(size);
        arg.setToken(token);
        return getPort().readCurve3DData(arg).getData();
    }

    /**
     * Same compression handshake as readCurve2dZipData. The returned data is always uncompressed.
     */
    public ZipData readCurve3DZipData(long id, long position, int size, boolean isCompressed)
    {
        ReadCurveZipDataDocument arg = new ReadCurveZipDataDocument();
        arg.setID(id);
        arg.setPosition(position);
        arg.setSize(size);
        arg.setToken(token);
        arg.setTryCompress(isCompressed);
        ZipData data = new ZipData();
        ReadCurveZipDataResponseDocument ret = getPort().readCurve3DZipData(arg);
        data.setIsCompressed(ret.isCompressed());
        if (ret.isCompressed()){
            data.setData(CompressUtils.deCompress(ret.getData()));
        }
        else {
            data.setData(ret.getData());
        }
        return data;
    }

    public long getCurve3DSize(long id) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(id);
        return getPort().getCurve3DSize(arg);
    }

    public void truncateCurve3D(long id, long l) {
        TokenCurveIdCurveSizeDocument arg = new TokenCurveIdCurveSizeDocument();
        arg.setToken(token);
        arg.setCurveId(id);
        arg.setCurveSize(l);
        getPort().truncateCurve3D(arg);
    }


        /**
         * Like the two-dimensional reader, but calls the depth-based three-dimensional operation
         * and also forwards cameraIdx. The row-major layout, the sample count taken from the reply
         * and the return values are unchanged.
         */
        public int readCurve3dData(long id, double startDepth, int size,
                               int cameraIdx, byte dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setCameraIdx(cameraIdx);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve3DDataInDepth(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readInt();
                        }
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (byte) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Short-typed three-dimensional reader. Same casts as readCurve2dData with a short array.
     */
    public int readCurve3dData(long id, double startDepth, int size,
                               int cameraIdx, short dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setCameraIdx(cameraIdx);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve3DDataInDepth(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (short) dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                           dim2Data[i][j] = (short) dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                           dim2Data[i][j] = (short) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (short) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (short) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Int-typed three-dimensional reader. Floating samples are rounded toward zero.
     */
    public int readCurve3dData(long id, double startDepth, int size,
                               int cameraIdx, int dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setCameraIdx(cameraIdx);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve3DDataInDepth(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readInt();
                        }
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (int) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Float-typed three-dimensional reader.
     */
    public int readCurve3dData(long id, double startDepth, int size,
                               int cameraIdx, float dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setCameraIdx(cameraIdx);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve3DDataInDepth(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (float) dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (float) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Long-typed three-dimensional reader.
     */
    public int readCurve3dData(long id, double startDepth, int size,
                               int cameraIdx, long dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setCameraIdx(cameraIdx);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve3DDataInDepth(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readInt();
                        }
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (long) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (long) dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Double-typed three-dimensional reader.
     */
    public int readCurve3dData(long id, double startDepth, int size,
                               int cameraIdx, double dim2Data[][]) {
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setCurveID(id);
        arg.setDepth(startDepth);
        arg.setSize(size);
        arg.setCameraIdx(cameraIdx);
        arg.setToken(token);
        GetCurveBodyDocument resp = getPort().readCurve3DDataInDepth(arg);
        CurveBody curveBody = resp.getCurveBody();
        if (curveBody == null) {
            return 0;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(curveBody.getCurveBodyData());
        DataInputStream dis = new DataInputStream(bais);
        try {
            switch (curveBody.getDataType()) {
                case GlobalParam.DATA_BYTE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readByte();
                        }
                    }
                    break;
                case GlobalParam.DATA_SHORT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readShort();
                        }
                    }
                    break;
                case GlobalParam.DATA_INT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] =  dis.readInt();
                        }
                        
                    }
                    break;
                case GlobalParam.DATA_LONG:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readLong();
                        }
                    }
                    break;
                case GlobalParam.DATA_FLOAT:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = (double) dis.readFloat();
                        }
                    }
                    break;
                case GlobalParam.DATA_DOUBLE:
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < curveBody.getTimeSamplesNum(); j++) {
                            dim2Data[i][j] = dis.readDouble();
                        }
                    }
                    break;
            }
            return size;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    //读取一个深度的数据
    public byte[] readCurve3DataInDepth(long curveID, double stDepth,
                                      int dataCount, int cameraIdx) {
        // Returns the body bytes exactly as the server sent them, without decoding by data type.
        TokenCurveBodyDocument arg = new TokenCurveBodyDocument();
        arg.setToken(token);
        arg.setCurveID(curveID);
        arg.setDepth(stDepth);
        arg.setSize(dataCount);
        arg.setCameraIdx (cameraIdx ) ;
        CurveBody curveBody = getPort().readCurve3DDataInDepth(arg).getCurveBody();
        if (curveBody == null) {
            // An empty array rather than null signals that there is no body, so callers can check
            // length without a null test.
            return new byte[0];
        }
        return curveBody.getCurveBodyData();
    }

    //读取 转换成byte后的 一个深度的指定大小字节数组
    public byte[] readCurve3DataInOffset(long curveID, long depthOffset,
                                  int dataCount, int cameraIdx){
        // Addresses the data by a long depth offset and point count instead of a depth value, and
        // returns the raw bytes.
        TokenRWLog3DDocument arg = new TokenRWLog3DDocument();
        arg.setToken(token);
        arg.setCurve3DID(curveID);
        arg.setDepthOffset(depthOffset);
        arg.setPointCount(dataCount);
        arg.setCameraIndex(cameraIdx);
        return getPort().readCurve3DDataInOffset(arg).getData();
    }


    /**
     * Sends pre-encoded bytes for one depth and camera index through the depth-based write
     * operation.
     */
    public void writeCurve3DataInDepth(long id, double depth, int cameraIdx,
                               byte[] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setData(data);
        arg.setStartDepth(depth);
        arg.setCameraIdx(cameraIdx);
        getPort().writeCurve3DDepth(arg);
    }

        /**
         * Offset-based counterpart of writeCurve3DataInDepth. The bytes travel in the byte-data
         * field together with the point count.
         */
        public void writeCurve3DataInOffset(long curveId, long depthOffset,
                                 int dataCount, int cameraIdx, byte[] byteData) {
        TokenRWLog3DDocument paras = new TokenRWLog3DDocument();
        paras.setToken(token);
        paras.setCurve3DID (curveId);
        paras.setDepthOffset (depthOffset );
        paras.setPointCount(dataCount);
        paras.setCameraIndex(cameraIdx);
        paras.setByteData(byteData);
        getPort().writeCurve3DOffset(paras);
    }

        /**
         * Flattens the rows row-major and then passes them through a DataOutputStream, which
         * writes each byte unchanged. Returns the element count, or -1 for an empty outer array.
         */
        public int writeCurve3dData(long id, double startDepth, int cameraIdx,
                               byte[][] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        arg.setCameraIdx(cameraIdx);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum > 0) {
            columnNum = data[0].length;
            // The width of every row is taken from row 0. A shorter row throws during this copy,
            // which is outside the try block.
            byte[] data2 = new byte[rowNum * columnNum];
            int index = 0;
            for (int i = 0; i < rowNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    data2[index] = data[i][j];
                    index++;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                for (int i = 0; i < index; i++) {
                    dos.writeByte(data2[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve3DDepth(arg);
            return index;
        }
        return -1;
    }

    /**
     * Short version: values are flattened, then written big-endian at 2 bytes each through the
     * depth-based operation.
     */
    public int writeCurve3dData(long id, double startDepth, int cameraIdx,
                               short[][] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        arg.setCameraIdx(cameraIdx);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum > 0) {
            columnNum = data[0].length;
            short[] data2 = new short[rowNum * columnNum];
            int index = 0;
            for (int i = 0; i < rowNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    data2[index] = data[i][j];
                    index++;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                for (int i = 0; i < index; i++) {
                    dos.writeShort(data2[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve3DDepth(arg);
            return index;
        }
        return -1;
    }

    /**
     * Int version: 4 bytes per value, with the same flatten-then-encode order.
     */
    public int writeCurve3dData(long id, double startDepth, int cameraIdx,
                               int[][] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        arg.setCameraIdx(cameraIdx);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum > 0) {
            columnNum = data[0].length;
            int[] data2 = new int[rowNum * columnNum];
            int index = 0;
            for (int i = 0; i < rowNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    data2[index] = data[i][j];
                    index++;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                for (int i = 0; i < index; i++) {
                    dos.writeInt(data2[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve3DDepth(arg);
            return index;
        }
        return -1;
    }

    /**
     * Float version: 4-byte IEEE values.
     */
    public int writeCurve3dData(long id, double startDepth, int cameraIdx,
                               float[][] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        arg.setCameraIdx(cameraIdx);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum > 0) {
            columnNum = data[0].length;
            float[] data2 = new float[rowNum * columnNum];
            int index = 0;
            for (int i = 0; i < rowNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    data2[index] = data[i][j];
                    index++;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                for (int i = 0; i < index; i++) {
                    dos.writeFloat(data2[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve3DDepth(arg);
            return index;
        }
        return -1;
    }

    /**
     * Long version: 8 bytes per value.
     */
    public int writeCurve3dData(long id, double startDepth, int cameraIdx,
                               long[][] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        arg.setCameraIdx(cameraIdx);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum > 0) {
            columnNum = data[0].length;
            long[] data2 = new long[rowNum * columnNum];
            int index = 0;
            for (int i = 0; i < rowNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    data2[index] = data[i][j];
                    index++;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                for (int i = 0; i < index; i++) {
                    dos.writeLong(data2[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve3DDepth(arg);
            return index;
        }
        return -1;
    }

    /**
     * Double version: 8-byte IEEE values.
     */
    public int writeCurve3dData(long id, double startDepth, int cameraIdx,
                               double[][] data) {
        TokenWriteCurveDocument arg = new TokenWriteCurveDocument();
        arg.setToken(token);
        arg.setID(id);
        arg.setStartDepth(startDepth);
        arg.setCameraIdx(cameraIdx);
        int rowNum = data.length;
        int columnNum = 0;
        if (rowNum > 0) {
            columnNum = data[0].length;
            double[] data2 = new double[rowNum * columnNum];
            int index = 0;
            for (int i = 0; i < rowNum; i++) {
                for (int j = 0; j < columnNum; j++) {
                    data2[index] = data[i][j];
                    index++;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            try {
                for (int i = 0; i < index; i++) {
                    dos.writeDouble(data2[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            arg.setData(bos.toByteArray());
            getPort().writeCurve3DDepth(arg);
            return index;
        }
        return -1;
    }


    /**
     * Extracts only the card names, in the order the server returned the cards.
     */
    public String[] getParaCardNames(long categoryID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        List<BParaCardInfo> paraCardList = getPort().getParaCardsInCate(arg).getParaCards();
        int size = paraCardList.size();
        String[] names = new String[size];
        for (int i=0;i<size;i++){
            names[i] = paraCardList.get(i).getParaCardName();
        }
        return names;
    }

    /**
     * The file suffix is turned into a numeric card type by GlobalParam.getCardType, and only that
     * number is sent.
     */
    public String[] getParaCardNames(long categoryID, String cardFileSuffix) {
        int cardType = GlobalParam.getCardType(cardFileSuffix);
        TokenCardNameCateIDDocument arg = new TokenCardNameCateIDDocument();
        arg.setToken(token);
        arg.setCategoryID(categoryID);
        arg.setCardType(cardType);
        List<BParaCardInfo> paraCardList = getPort().getParaCardsType(arg).getParaCards();
        int size = paraCardList.size();
        String[] names = new String[size];
        for (int i=0;i<size;i++){
            names[i] = paraCardList.get(i).getParaCardName();
        }
        return names;
    }

    /**
     * Identifies the card by its category and current name. True only for result code 1.
     */
    public boolean renameParaCard(long categoryID, String currentName, String newName){
        TokenRenameDocument arg = new TokenRenameDocument();
        arg.setToken(token);
        arg.setFatherID(categoryID);
        arg.setObjName(currentName);
        arg.setNewName(newName);
        int result = getPort().renameParaCard(arg).getResultCode();

        return (result == 1);
    }

    /**
     * Returns the card from the response, which may be null. Several methods below rely on that
     * null to mean "no such card".
     */
    public BParaCardInfo getParaCardInfo(long categoryID, String cardName){

        TokenIDNameDocument arg = new TokenIDNameDocument();
        arg.setToken(token);
        arg.setID(categoryID);
        arg.setName(cardName );
        return getPort().getParaCardByName(arg).getParaCard();
    }

    /**
     * The port returns the new card id directly.
     */
    public long addParaCard(BParaCardInfo paraCard){
        TokenParaCardDocument arg = new TokenParaCardDocument();
        arg.setToken(token);
        arg.setParaCard(paraCard);
        return getPort().addParaCard(arg);
    }

    /**
     * Two round trips: it looks the card up by name, then deletes it by id. A missing card returns
     * true with no delete call.
     */
    public boolean deleteParaCard(long categoryID, String cardName){
        BParaCardInfo paraCard = getParaCardInfo(categoryID, cardName);
        if (null == paraCard){
            return true;
        }
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(paraCard.getParaCardID());
        int result = getPort().deleteParaCard(arg).getResultCode();

        return (result == 1);
     }

    /**
     * Sends all names in one request and returns the server's result code.
     */
    public int deleteParaCards(long categoryID, String[] cardNames){
        TokenDelNameArrayDocument arg = new TokenDelNameArrayDocument();
        arg.setToken(token);
        arg.setFatherID(categoryID);
        List<String> nameList = arg.getNameArray();
        for (int i=0;i<cardNames.length;i++){
            nameList.add(cardNames[i]);
        }

        return getPort().deleteParaCards(arg).getResultCode();
    }

    /**
     * True only for result code 1.
     */
    public boolean updateParaCard(BParaCardInfo paraCard){
        TokenParaCardDocument arg = new TokenParaCardDocument();
        arg.setToken(token);
        arg.setParaCard(paraCard);

        int result = getPort().updateParaCard(arg).getResultCode();

        return (result == 1);
    }

    /**
     * Get-or-create: an existing card's id is reused, otherwise a card record is added first and
     * the blob is written under the new id. That takes two or three server calls.
     */
    public boolean writeParaCardBlob(long categoryID, String cardName, byte[] blobData){
        BParaCardInfo paraCard = getParaCardInfo(categoryID, cardName);
        long cardID = -1;
        if (null == paraCard){
            BParaCardInfo card = new BParaCardInfo();
            card.setCategoryID(categoryID);
            card.setParaCardName(cardName);
            // The suffix is the second dot-separated part. "x.dat" gives ".dat" and "a.b.c" gives
            // ".b". A name with no dot uses "-".
            String[] strs = cardName.split("\\.");
            String cardSuffix = "-";
            if (strs.length > 1){
                cardSuffix = "."+strs[1];
            }
            card.setParaCardType(GlobalParam.getCardType(cardSuffix));//处理后缀名称
System.out.println ("type = "+GlobalParam.getCardType(cardSuffix));
            card.setParaCardComment("--");
            // The id returned by addParaCard is used without a check.
            cardID = addParaCard(card);
        }
        else{
            cardID = paraCard.getParaCardID();
        }
        TokenParaCardBlobDocument arg = new TokenParaCardBlobDocument();
        arg.setToken(token);
        arg.setParaCardID(cardID);
        arg.setCardBlobData(blobData);

        int result = getPort().writeParaCardBlob(arg).getResultCode();

        return (result == 1);
    }

    /**
     * Looks the card up by name and returns null when it does not exist. Otherwise it returns the
     * blob bytes from a second call.
     */
    public byte[] readParaCardBlob(long categoryID, String cardName){
        BParaCardInfo paraCard = getParaCardInfo(categoryID, cardName);
        if (null == paraCard){
            return null;
        }
        long cardID = paraCard.getParaCardID();
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(cardID);
        return getPort().readParaCardBlob(arg).getData();
    }

    /**
     * Returns the logging list of the category's curves from the response.
     */
    public List<LogCurveBase> getLoggingInfoList(long categoryID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        return getPort().getLoggingInfoList(arg).getLoggingList();
    }

    /**
     * Returns the curve infos of the category from the response list.
     */
    public List<LogCurveInfo> getCurveInfoList(long categoryID) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(categoryID);
        return getPort().getCurveInfoListByCategoryID(arg).getArrayList();
    }

    /**
     * Returns the log entries recorded for one user.
     */
    public List<Log> getLogsByUserID(long userId){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(userId);
        GetLogResponseDocument resp = getPort().getLogsByUserID(arg);
        return resp.getArrayList();
    }

    /**
     * Returns every log entry the server sends back.
     */
    public List<Log> getLogs(){
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        GetLogResponseDocument resp = getPort().getLogs(arg);

        return resp.getArrayList();
    }

    /**
     * Filters log entries by user, operation and date window, with the same day-only, UTC-midnight
     * date conversion as getCategoryExtCount.
     */
    public List<Log> getLogsByParameters(long userId, String operationType, String operationParam,
                                         Date startDate, Date endDate, String relation){
        TokenLogParamDocument arg = new TokenLogParamDocument();
        arg.setToken(token);
        arg.setUserId(userId);
        arg.setOperationType(operationType);
        arg.setOperationParam(operationParam);
        GregorianCalendar gcs = new GregorianCalendar();
        // Unlike the category searches, there is no null check, so both startDate and endDate must
        // be non-null or setTime throws NullPointerException.
        gcs.setTime(startDate);
        int years = gcs.get(GregorianCalendar.YEAR);
        int months = gcs.get(GregorianCalendar.MONTH)+1;
        int days = gcs.get(GregorianCalendar.DAY_OF_MONTH);
        XMLGregorianCalendar staDate = null;
        try {
            staDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(years, months, days, 0, 0, 0, 0, 0);
        } catch (DatatypeConfigurationException ex) {
            ex.printStackTrace();
        }
        arg.setStartDate(staDate);
        GregorianCalendar gce = new GregorianCalendar();
        gce.setTime(endDate);
        int yeare = gce.get(GregorianCalendar.YEAR);
        int monthe = gce.get(GregorianCalendar.MONTH)+1;
        int daye = gce.get(GregorianCalendar.DAY_OF_MONTH);
        XMLGregorianCalendar edDate = null;
        try {
            edDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(yeare, monthe, daye, 0, 0, 0, 0, 0);
        } catch (DatatypeConfigurationException ex) {
            ex.printStackTrace();
        }
        arg.setEndDate(edDate);
        // relation is sent unchanged beside the other filters, so its meaning is set by the
        // server.
        arg.setRelation(relation);

        GetLogResponseDocument resp = getPort().getLogsByParameters(arg);

        return resp.getArrayList();
    }

    /**
     * Returns all groups as listed in the response.
     */
    public List<Group> getGroups() {
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        GetGroupsResponseDocument resp = getPort().getGroups(arg);

        return resp.getArrayList();
    }

    /**
     * Looks up one group by name. getGroupByID below does the same lookup by id through a
     * different operation.
     */
    public Group getGroupByName(String groupName) {
        TokenBasicStringDocument arg = new TokenBasicStringDocument();
        arg.setToken(token);
        arg.setName(groupName);
        GetGroupResponseDocument resp = getPort().getGroupByName(arg);

        return resp.getGroup();
    }

    public Group getGroupByID(long groupId) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(groupId);
        GetGroupResponseDocument resp = getPort().getGroup(arg);
    
        return resp.getGroup();
    }

    /**
     * Returns the User objects of one group.
     */
    public List<User> getUsersByGroupId(long groupId) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(groupId);
        GetUsersResponseDocument resp = getPort().getUsersByGroupId(arg);
    
        return resp.getUserList();
    }

    /**
     * Returns names, not User objects, of the users grouped with the given user.
     */
    public List<String> getUsersInSameGroup(long userId){
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(userId);
        GetUserListResponseDocument resp = getPort().getUsersInSameGroup(arg);
    
        return resp.getUserList();
    }

    /**
     * Looks curves up by well id and name. The three methods after it use the same request shape
     * for two-dimensional curves, tables and documents.
     */
    public List<LogCurve1DInfo> getCurve1DInfoList2(long wellID,String curveName){
    
            TokenIDNameDocument arg = new TokenIDNameDocument();
            arg.setToken(token);
            arg.setID(wellID);
            arg.setName(curveName);
            return getPort().getCurve1DInfoList2(arg).getArrayList();
    
    }

        public List<LogCurve2DInfo> getCurve2DInfoList2(long wellID,String curveName){
    
            TokenIDNameDocument arg = new TokenIDNameDocument();
            arg.setToken(token);
            arg.setID(wellID);
            arg.setName(curveName);
            return getPort().getCurve2DInfoList2(arg).getArrayList();
    
    }

        public List<LogTableInfo> getTableInfoList2(long wellID,String curveName){
    
            TokenIDNameDocument arg = new TokenIDNameDocument();
            arg.setToken(token);
            arg.setID(wellID);
            arg.setName(curveName);
            return getPort().getTableInfoList2(arg).getArrayList();
    
    }

        public List<LogDocInfo> getDocInfoList2(long wellID,String curveName){
    
            TokenIDNameDocument arg = new TokenIDNameDocument();
            arg.setToken(token);
            arg.setID(wellID);
            arg.setName(curveName);
            return getPort().getDocInfoList2(arg).getArrayList();
    
    }

    /**
     * Returns the user name list from the response.
     */
    public List<String> getUserList()
    {
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        GetUserListResponseDocument resp = getPort().getUserList(arg);

        return resp.getUserList();
   }

    /**
     * Identifies the user by login name and returns the return code.
     */
    public int deleteUser(String userName)
    {
         DeleteUserDocument arg = new DeleteUserDocument();
         arg.setToken(token);
         arg.setUserLoginName(userName);
         DefaultIDResponseDocument resp = getPort().deleteUser(arg);
         return resp.getRetCode();
    }

       /**
        * Sends the whole user object and returns the return code.
        */
       public int updateUser(User newUser)
       {
           TokenUserDocument arg = new TokenUserDocument();
           arg.setToken(token);
           arg.setUser(newUser);
           DefaultIDResponseDocument resp = getPort().updateUser(arg);
           return resp.getRetCode();
      }

    /**
     * The password is sent in the request exactly as given. The port returns the boolean outcome
     * directly.
     */
    public boolean updateUserPassword(long userID , String pwd)
    {
        boolean result = false;
        TokenUpdateUserPWDDocument arg = new TokenUpdateUserPWDDocument();
        arg.setToken(token);
        arg.setUserID(userID);
        arg.setPassword(pwd);
        result = getPort().updateUserPassword(arg);
        return result;
    }

    /**
     * Besides returning the return code, it writes the server-assigned id into the caller's User
     * object, even when the return code reports a failure.
     */
    public int addUser(User newUserValue) {	

        TokenUserDocument arg = new TokenUserDocument();
        arg.setToken(token);
        arg.setUser(newUserValue);
        DefaultIDResponseDocument resp = getPort().addUser(arg);
        newUserValue.setUserID(resp.getDefaultID());
        return resp.getRetCode();
    }
       
    /**
     * Builds the group from the two strings and returns the id the server assigned.
     */
    public long addGroup(String groupName,String groupDesc){
        
        Group group=new Group();
        group.setGroupName(groupName);
        group.setGroupDesc(groupDesc);
        
        TokenGroupDocument arg = new TokenGroupDocument();
        arg.setToken(token);        
        arg.setGroup(group);
        
        DefaultIDResponseDocument resp = getPort().addGroup(arg);
        
        group.setGroupID(resp.getDefaultID());
        return resp.getDefaultID();
    }
     
      /**
       * Fire-and-forget: the server's reply is not returned.
       */
      public void updateGroup(Group group){	
        TokenGroupDocument arg = new TokenGroupDocument();
        arg.setToken(token);
        arg.setGroup(group);
        getPort().updateGroup(arg);    
    }
    
      /**
       * Deletes a group by id without reading the reply.
       */
      public void deleteGroup(long groupID){
        TokenBasicLongDocument arg=new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(groupID);
        getPort().deleteGroup(arg);
    }
      
       /**
        * The name overload reports success as a default id greater than 0.
        */
       public boolean deleteGroup(String groupName){
           
        TokenGroupGroupNameDocument arg=new TokenGroupGroupNameDocument();
            arg.setToken (token);
            arg.setGroupName(groupName );
            return( getPort().deleteGroupByName(arg).getDefaultID ()>0);
    }

    
    /**
     * Returns the user from the response, which may be null for an unknown name.
     */
    public User getUserByName(String userName) {
        TokenBasicStringDocument arg = new TokenBasicStringDocument();
        arg.setToken(token);
        arg.setName(userName);
        GetUserResponseDocument resp = getPort().getUserByName(arg);

        return resp.getUser();
    }

     /**
      * Returns the privilege list of one user.
      */
     public List<Privilige> getPriviliges(long userID){
         TokenBasicLongDocument arg = new TokenBasicLongDocument();
         arg.setToken(token);
         arg.setLongValue(userID);
         GetPrivigesResponseDocument resp = getPort().getPriviliges(arg);
         return resp.getArrayList();
     }

        /**
         * Returns the user's privileges within one field.
         */
        public List<Privilige> getPriviligesByFieldID(long userId, long fieldId) {
        TokenGetPriviligesByFieldDocument arg = new TokenGetPriviligesByFieldDocument();
        arg.setToken(token);
        arg.setUserId(userId);
        arg.setFieldId(fieldId);
        GetPrivigesResponseDocument resp = getPort().getPriviligesByFieldID(arg);
        return resp.getArrayList();
    }


    /**
     * The port's boolean is returned directly.
     */
    public boolean deletePriviliges(long userID) {
        TokenDeletePriviligesDocument arg = new TokenDeletePriviligesDocument();
        arg.setToken(token);
        arg.setUserID(userID);
        return getPort().deletePriviliges(arg);
    }

    /**
     * A null list returns false with no server call. An empty list is still sent.
     */
    public boolean updatePriviliges(long userID, List<Privilige> privs) {
        if (null == privs) {
            return false;
        }
        TokenUpdatePriviligesDocument arg = new TokenUpdatePriviligesDocument();
        arg.setToken(token);
        arg.setUserID(userID);
        arg.getPriviliges().addAll(privs);
        return getPort().updatePriviliges(arg);
    }

    /**
     * Sends a User holding only the id and rank. Other fields keep the defaults of a fresh User,
     * so the server operation is expected to read only these two.
     */
    public boolean setUserRankByID(long userID,int rank){
        boolean result = false;
        TokenUserDocument userDoc = new TokenUserDocument();
        userDoc.setToken(token);
        User user = new User();
        user.setUserID(userID);
        user.setUserRank(rank);
        userDoc.setUser(user);
        result = getPort().setUserRankByID(userDoc);
        return result;

    }

    /**
     * There is no null guard here, unlike updatePriviliges, so a null privs list throws
     * NullPointerException at addAll.
     */
    public void updatePriviligesByFieldID(long userID, long fieldID, List<Privilige> privs){
        TokenUpdatePriviligesByFieldID privToken = new TokenUpdatePriviligesByFieldID();
        privToken.setToken(token);
        privToken.setUserID(userID);
        privToken.setFieldID(fieldID);
        privToken.getPriviliges ().addAll(privs);
        getPort().updatePriviligesByFieldID(privToken);
    }


    /**
     * The port returns the count as an int directly.
     */
    public int getWellCountByWS(long wsid) {
        TokenBasicLongDocument wellcntToken = new TokenBasicLongDocument();
        wellcntToken.setToken(token);
        wellcntToken.setLongValue(wsid);

        return getPort().getWellCountByWorkspace(wellcntToken);
    }

    /**
     * lower and upper are forwarded as the page bounds. A null response gives null.
     */
    public List<WellLog> getWellCoordinate(long wsid, int lower, int upper) {
        TokenGetCoordinateDocument coordinateToken = new TokenGetCoordinateDocument();
        coordinateToken.setToken(token);
        coordinateToken.setWsid(wsid);
        coordinateToken.setLower(lower);
        coordinateToken.setUpper(upper);
        GetWellCoordinateResponseDocument resp = null;
        resp = getPort().getWellCoordinates(coordinateToken);
        if (null != resp) {
            return resp.getWellinfoList();
        }
        return null;
    }

    /**
     * Search type 0 searches the whole workspace by pattern, with no well list.
     */
    public List<LogCurve1DInfo> searchCurves(long wsid, String pattern){
        TokenSearchCurvesDocument scd = new TokenSearchCurvesDocument();
        scd.setToken(token);
        scd.setSearchType(0);
        scd.setWsid(wsid);
        scd.setPattern(pattern);
        SearchCurvesResponseDocument resp = null;
        resp = getPort().searchCurves(scd);
        if (null != resp){
            return resp.getCurves();
        }
        return null;
    }

    /**
     * Search type 1 adds the given well ids to the request, so the search runs over those wells. A
     * null response gives null.
     */
    public List<LogCurve1DInfo> searchCurves(long wsid, long[] wells, String pattern){
        TokenSearchCurvesDocument scd = new TokenSearchCurvesDocument();
        scd.setToken(token);
        scd.setSearchType(1);
        scd.setWsid(wsid);
        scd.setPattern(pattern);
        for (int i=0;i<wells.length;i++){
            scd.getWells().add(new Long(wells[i]));
        }
        SearchCurvesResponseDocument resp = null;
        resp = getPort().searchCurves(scd);
        if (null != resp){
            return resp.getCurves();
        }
        return null;
    }

        /**
         * Returns the log projects listed in the response.
         */
        public List<LogProject> getLogProjects() {
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        GetLogProjectsResponseDocument resp = getPort().getLogProjects(arg);

        return resp.getArrayList();
    }

        /**
         * Returns the server-assigned project id.
         */
        public long addLogProject(LogProject prj) {
        TokenLogProjectDocument arg = new TokenLogProjectDocument();
        arg.setToken(token);
        arg.setLogProject(prj);
        DefaultIDResponseDocument resp = getPort().addLogProject(arg);
        return resp.getDefaultID();
    }

        /**
         * Copies every project into the request list and returns the result code.
         */
        public int updateLogProjects(List<LogProject> prjList) {
        TokenLogProjectsDocument arg = new TokenLogProjectsDocument();
        arg.setToken(token);
        List<LogProject> lst = arg.getLogPrjList();
        int prjNum = prjList.size();
        for (int i=0;i<prjNum;i++){
            lst.add(prjList.get(i));
        }
        DefaultResponseDocument resp = getPort().updateLogProjects(arg);
        return resp.getResultCode();
    }

    /**
     * Derives the list from the workspaces in server order and returns only their names.
     */
    public List<String> getDqTestClients() {
        TokenDocument arg = new TokenDocument();
        arg.setToken(token);
        List<Workspace> wsList = getPort().getAllWorkspacesInOrder(arg).getArrayList();
        if (null == wsList){
            return null;
        }
        ArrayList<String> wsNameLst = new ArrayList();
        for (int i=0;i<wsList.size();i++){
            wsNameLst.add(wsList.get(i).getWsName());
        }
        return wsNameLst;
    }

    /**
     * Returns the response's default id cast to int. Values beyond the int range keep only their
     * low 32 bits.
     */
    public int updateDqTestClients(ArrayList<String> clients) {
        TokenBasicStringArrayDocument arg =  new TokenBasicStringArrayDocument();
        arg.setToken(token);
        int num = clients.size();
        for (int i=0;i<num;i++){
            arg.getStringArray().add(clients.get(i));
        }
        DefaultIDResponseDocument resp = getPort().updateDqTestClient(arg);
        return (int) resp.getDefaultID();
     }
    public double getWellStartDepth(){
        double startDepth = -1;
        return startDepth;
    }

    public double getWellEndDepth(){
        double endDepth = -1;
        return endDepth;
    }

    /**
     * curveType is sent as a byte alongside the new depth bounds. What preserved keeps is decided
     * by the server.
     */
    public int changeCurveDepthRange(long logID,
                                     byte curveType,
                                     double newStartDepth,
                                     double newEndDepth,
                                     boolean preserved){
        TokenChangeCurveDepthRangeDocument arg = new TokenChangeCurveDepthRangeDocument ();
        arg.setToken(token);
        arg.setCurveType(curveType);
        arg.setStartDepth(newStartDepth);
        arg.setEndDepth(newEndDepth);
        arg.setLogID(logID);
        arg.setPreserved(preserved);
        return getPort().changeCurveDepthRange(arg).getResultCode();
    }

    // 以下为资源文件部分

    public byte[] readResouceBlob(int resourceType, String category, String resFileName) {
        // Two round trips: the file record is looked up by type, category and name, then its blob
        // is read by id. If the lookup finds nothing, getResFileID throws NullPointerException.
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        ResResourceFile resourceFile = getResCateFile (resourceType, category, resFileName);
        arg.setLongValue(resourceFile.getResFileID ());
        ReadBlobDataResponseDocument resp = getPort().readResourceBlob(arg);
        return resp.getData();
    }

     /**
      * Reads the blob directly by resource id.
      */
     public byte[] readResouceBlob(long resouceID,int sz) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(resouceID);
        ReadBlobDataResponseDocument resp = getPort().readResourceBlob(arg);
        return resp.getData();
    }

    public ReadBlobDataResponseDocument readResourceBlob() {
        return null;
    }

    /**
     * Looks up one file record by type, category and file name.
     */
    public ResResourceFile getResCateFile(int resType, String category, String resFileName){
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        resFile.setResFileName(resFileName);
        arg.setResFile(resFile);
        return getPort().getResCateFile(arg).getResourceFile();
    }

    /**
     * Same lookup one level deeper, with the sub-category name added.
     */
    public ResResourceFile getResSubCateFile(int resType, String category,
                                             String subCate, String resFileName) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(subCate);
        resFile.setResFileName(resFileName);
        arg.setResFile(resFile);
        return getPort().getResSubCateFile(arg).getResourceFile();
    }

    /**
     * The service returns a generic object list. Each element is cast to ResResourceFile, so any
     * other element type throws ClassCastException.
     */
    public ResResourceFile[] getResCateFiles(int resType, String category) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        List<Object> fileLst = getPort().getResCateFiles(arg).getObjList();
        ResResourceFile fileArray[] = new ResResourceFile[fileLst.size()];
        for(int i=0; i<fileLst.size(); i++){
            fileArray[i] = (ResResourceFile)fileLst.get(i);
        }
        return fileArray;
    }

    /**
     * Same conversion from the generic object list as getResCateFiles, for a sub-category.
     */
    public ResResourceFile[] getResSubCateFiles(int resType, String cate, String subCate) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(cate);
        resFile.setResSubCateName(subCate);
        arg.setResFile(resFile);
        List<Object> fileLst =  getPort().getResSubCateFiles(arg).getObjList();
        ResResourceFile fileArray[]=new ResResourceFile[fileLst.size()];
        for (int i=0;i<fileLst.size();i++){
            fileArray[i] = (ResResourceFile)fileLst.get(i);
        }
        return fileArray;
    }

    /**
     * resourceType is widened to long to fit the long field of the request.
     */
    public String[] getResCateNames(int resourceType) {
        TokenBasicLongDocument arg = new TokenBasicLongDocument();
        arg.setToken(token);
        arg.setLongValue(resourceType);
        List<String> strLst = getPort().getResCategoryNames(arg).getListString();
        String[] nameArray = new String[strLst.size()];
        for (int i=0;i<strLst.size();i++){
            nameArray[i] = strLst.get(i);
        }
        return nameArray;
    }

    /**
     * Returns the sub-category names of one category as an array.
     */
    public String[] getResSubCateNames(int resourceType, String category) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        List<String> strLst = getPort().getResSubCateNames(arg).getListString();
        String[] nameArray = new String[strLst.size()];
        for (int i=0;i<strLst.size();i++){
            nameArray[i] = strLst.get(i);
        }
        return nameArray;
    }

    /**
     * The count is carried in the result code field of the response.
     */
    public int getResCateCount(int resourceType) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        arg.setResFile(resFile);
        return getPort().getResCateCount(arg).getResultCode();
    }

    public int getResSubCateCount(int resourceType, String category) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        return getPort().getResCateCount(arg).getResultCode();
    }

    /**
     * Counts the files directly inside one category, again through the result code.
     */
    public int getResCateFileCount(int resourceType, String category) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        return getPort().getResCateFileCount(arg).getResultCode();
    }

    public int getResSubFileCount(int resourceType, String category, String subCategory) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(subCategory);
        arg.setResFile(resFile);
        return getPort().getResCateCount(arg).getResultCode();
    }

    /**
     * Reads the whole file into memory, then sends it with owner, caption, size and order filled
     * in. The order field receives resType. It returns -1 without a server call if reading fails,
     * otherwise 0 whatever the server replies.
     */
    public int addResFile(int resType, String category, File file) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        resFile.setResFileName(file.getName() );
        resFile.setResFileOwner(userName);
        resFile.setResFileOrder(resType);
        resFile.setResFileCaption(file.getName());
        // The long file length is cast to int, so the size field is only correct for files under 2
        // GiB.
        resFile.setResFileSize((int)file.length());
        byte[] data=null;
        try{
            FileInputStream fin=new FileInputStream(file);
            int fileLength=(int)file.length();
            data=new byte[fileLength];
            fin.read(data);
            fin.close();
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        getPort().addResCateFile(arg);
        return 0;
    }

    /**
     * Same record as the File overload, with data.length as the size. A null data array throws
     * before any call.
     */
    public int addResFile(int resType, String category, String resourceName, byte[] data) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        resFile.setResFileName(resourceName);
        resFile.setResFileOwner(userName);
        resFile.setResFileOrder(resType);
        resFile.setResFileCaption(resourceName);
        resFile.setResFileSize(data.length);
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        getPort().addResCateFile(arg);
        return 0;
    }

    /**
     * Sends the caller's record unchanged, so every field must already be set. Always returns 0.
     */
    public int addResFile(ResResourceFile resFile) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        arg.setResFile(resFile);
        getPort().addResCateFile(arg);
        return 0;
    }

    /**
     * Unlike addResFile(File), it sets no owner, order, caption or size, only the type, the
     * category and sub-category names, the file name and the bytes.
     */
    public int addResSubFile(int resType, String category, String resSubCate, File file) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(resSubCate);
        resFile.setResFileName(file.getName() );
        byte[] data=null;
        try{
            FileInputStream fin=new FileInputStream(file);
            int fileLength=(int)file.length();
            data=new byte[fileLength];
            fin.read(data,0,fileLength);
            fin.close();
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        getPort().addResSubCateFile(arg);
        return 0;
    }

    /**
     * Byte-array variant with the same small set of fields. Always returns 0.
     */
    public int addResSubFile(int resType, String category, String resSubCate,
                             String resourceName, byte[] data) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(resSubCate);
        resFile.setResFileName(resourceName);
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        getPort().addResSubCateFile(arg);
        return 0;
    }

    /**
     * Sends the caller's record unchanged to the sub-category add operation. Always returns 0.
     */
    public int addResSubFile(ResResourceFile resFile) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        arg.setResFile(resFile);
        getPort().addResSubCateFile(arg);
        return 0;
    }

    /**
     * Creates a sub-category under the category and returns the result code.
     */
    public int addResSubCategory(int resourceType, String category, String subCategory) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(subCategory);
        arg.setResFile(resFile);
        return getPort().addResSubCategory(arg).getResultCode();
    }

    /**
     * Creates a category and returns the result code.
     */
    public int addResCategory(int resourceType, String category) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        return getPort().addResCategory(arg).getResultCode();
    }

    /**
     * Reads the file like addResFile and returns -1 on a read error. Otherwise it returns the
     * server's result code, unlike the add methods.
     */
    public int updateResFile(int resourceType, String category, File file) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResFileName(file.getName() );
        byte[] data=null;
        try{
            FileInputStream fin=new FileInputStream(file);
            int fileLength=(int)file.length();
            data=new byte[fileLength];
            fin.read(data,0,fileLength);
            fin.close();
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        return getPort().updateResFile(arg).getResultCode();

    }

    /**
     * Replaces the blob of a named file with the given bytes and returns the result code.
     */
    public int updateResFile(int resourceType, String category,
                             String resourceName, byte[] data) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResFileName(resourceName);
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        return getPort().updateResFile(arg).getResultCode();
    }

    /**
     * Sub-category version of the byte-array update.
     */
    public int updateResSubFile(int resType, String cate, String subCate,
                                String resourceName, byte[] data) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resType);
        resFile.setResCateName(cate);
        resFile.setResSubCateName(subCate);
        resFile.setResFileName(resourceName);
        resFile.setBlobData(data);
        arg.setResFile(resFile);
        return getPort().updateResSubFile(arg).getResultCode();
    }

    /**
     * The current name travels in the file record and the new name in the request's string
     * parameter.
     */
    public int renameResFile(int resourceType, String category,
                             String fileName, String newFileName) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResFileName(fileName);
        arg.setResFile(resFile);
        arg.setStringPara(newFileName);
        return getPort().renameResFile(arg).getResultCode();
    }

    /**
     * Same rename scheme, with the sub-category added to the record.
     */
    public int renameResSubFile(int resourceType, String category,
                                String subCategory, String fileName, String newFileName) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(subCategory);
        resFile.setResFileName(fileName);
        arg.setResFile(resFile);
        arg.setStringPara(newFileName);
        return getPort().renameResSubFile(arg).getResultCode();
    }

    /**
     * The new category name travels in the string parameter.
     */
    public int renameResCategory(int resourceType, String category, String newCategoryName) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        arg.setStringPara(newCategoryName);
        return getPort().renameResCategory(arg).getResultCode();
    }

    /**
     * Renames a sub-category with the same string-parameter scheme.
     */
    public int renameResSubCategory(int resourceType, String category, String subCategory,
                                    String newSubCategoryName) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(subCategory);
        arg.setResFile(resFile);
        arg.setStringPara(newSubCategoryName);
        return getPort().renameResSubCategory(arg).getResultCode();
    }

    /**
     * Identifies the file by type, category and name, and returns the result code.
     */
    public int deleteResCateFile(int resourceType, String category, String fileName) {
            TokenResouceFileDocument arg = new TokenResouceFileDocument();
            arg.setToken(token);
            ResResourceFile resFile = new ResResourceFile ();
            resFile.setResType(resourceType);
            resFile.setResCateName(category);
            resFile.setResFileName(fileName);
            arg.setResFile(resFile);
            return getPort().deleteResFile(arg).getResultCode();
    }
    /**
     * Same delete with the sub-category added to the record.
     */
    public int deleteResSubCateFile(int resourceType, String category,
                                    String subCategory, String fileName) {
            TokenResouceFileDocument arg = new TokenResouceFileDocument();
            arg.setToken(token);
            ResResourceFile resFile = new ResResourceFile ();
            resFile.setResType(resourceType);
            resFile.setResCateName(category);
            resFile.setResSubCateName(subCategory);
            resFile.setResFileName(fileName);
            arg.setResFile(resFile);
            return getPort().deleteResSubFile(arg).getResultCode();
    }

    /**
     * Deletes a whole category by type and name and returns the result code.
     */
    public int deleteResCategory(int resourceType, String category) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        arg.setResFile(resFile);
        return getPort().deleteResCategory(arg).getResultCode();
      }

    /**
     * Deletes one sub-category and returns the result code.
     */
    public int deleteResSubCategory(int resourceType, String category, String subCategory) {
        TokenResouceFileDocument arg = new TokenResouceFileDocument();
        arg.setToken(token);
        ResResourceFile resFile = new ResResourceFile ();
        resFile.setResType(resourceType);
        resFile.setResCateName(category);
        resFile.setResSubCateName(subCategory);
        arg.setResFile(resFile);
        return getPort().deleteResSubCategory(arg).getResultCode();
    }

    public String getResCategoryPath(int resourceType, String category) {
        return null;
    }

    public String getResSubCategoryPath(int resourceType, String category, String subCategory) {
        return null;
    }

    public String getResFilePath(int resourceType, String category, String subCategory,
                                 String fileName) {
        return null;
    }

    public String getResSubFilePath(int resourceType, String category, String fileName) {
        return null;
    }

    public String getResTypePath(int resourceType) {
        return null;
    }

    public String getResCategorySortFilePath(int resourceType) {
        return null;
    }

    public String getResFileSortFilePath(int resourceType, String category) {
        return null;
    }


}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Private static final QName constants, each naming one XML element in the
 * web service's namespace.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant repeats the same namespace string, and the trailing slash is part of it.
     * QName equality compares the namespace URI and the local part exactly and ignores any prefix.
     * Altering the namespace in one line, even by the slash, leaves that one element matching
     * nothing while all the others still work.
     */
    private final static QName _GetCategorysExByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysExByWellID");
    /**
     * Most operations appear twice, once as a request element and once as the same name with
     * "Response" appended. The two are distinct QNames, so adding or renaming one side does not
     * change the other.
     */
    private final static QName _DeleteParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteParaCardResponse");
    private final static QName _GetResTypePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResTypePath");
    private final static QName _UpdateWell_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWell");
    private final static QName _AddTableTemplateInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addTableTemplateInfo");
    private final static QName _GetTableRecordsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableRecordsResponse");
    private final static QName _ReadCurve3DZipData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DZipData");
    private final static QName _ModifyFieldAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyFieldAllowed");
    private final static QName _OverwriteTableRecordsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "overwriteTableRecordsResponse");
    private final static QName _DeleteCategoryByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategoryByNameResponse");
    /**
     * The local part is matched character for character, so it must stay exactly as spelled here.
     * This applies to every "Priviliges" element, in both request and response forms. A spelling
     * change in the string creates a new element name that the service does not use.
     */
    private final static QName _UpdatePriviligesByFieldID_QNAME = new QName("http://ws.riped.galnevan.com/", "updatePriviligesByFieldID");
    private final static QName _GetCurve1DInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoList");
    private final static QName _GetWellsTableRecordsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsTableRecordsResponse");
    private final static QName _GetWellsByWsIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsByWsIDResponse");
    /**
     * This local part begins with an upper-case "A", unlike most elements in this namespace. The
     * same holds for the GetUserList, GetUserInfoResponse and GetUserByNameResponse constants. The
     * case must stay as written, because "addUserResponse" would be a different QName.
     */
    private final static QName _AddUserResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "AddUserResponse");
    private final static QName _ReadResourceBlob_QNAME = new QName("http://ws.riped.galnevan.com/", "readResourceBlob");
    private final static QName _DeleteResSubCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResSubCategoryResponse");
    private final static QName _DeleteResCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResCategory");
    private final static QName _AddGroupUserLinkResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupUserLinkResponse");
    /**
     * The local part here is "writeCurve3dOffset" with a lower-case "d", while the field name says
     * "3D". Only the string is compared when elements are matched, and the comparison is
     * case-sensitive. Renaming the field is harmless, but changing the string's case stops the
     * element from being recognised. The same mismatch between field name and string appears in
     * several constants for "1d", "2d" and "3d" elements.
     */
    private final static QName _WriteCurve3DOffset_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3dOffset");
    private final static QName _UpdateGroupPermissionResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroupPermissionResponse");
    private final static QName _SaveCurve1DAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve1dAs");
    private final static QName _AddResSubCateFile_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCateFile");
    private final static QName _AddResCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResCategoryResponse");
    private final static QName _RenameResSubCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResSubCategoryResponse");
    private final static QName _DeleteCategorysResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategorysResponse");
    private final static QName _GetUserListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserListResponse");
    private final static QName _DeleteLogByTime_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogByTime");
    private final static QName _GetWellsCountByWSIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsCountByWSIDResponse");
    private final static QName _AddGroupPermissionResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupPermissionResponse");
    private final static QName _GetWellsTableRecords_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsTableRecords");
    private final static QName _GetLogsByUserIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByUserIDResponse");
    private final static QName _GetPriviligesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getPriviligesResponse");
    private final static QName _GetResSubCateFile_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateFile");
    private final static QName _GetCategoryTestsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryTestsResponse");
    private final static QName _DeleteDocInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteDocInfo");
    private final static QName _CopyCurve3DToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve3dToResponse");
    /**
     * getWellInfo1 and getWellInfo2 are two separate elements, and the trailing digit is part of
     * each name. Neither one stands in for the other.
     */
    private final static QName _GetWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo1");
    private final static QName _GetCategoryTestBatchResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryTestBatchResponse");
    private final static QName _UpdateResFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResFileResponse");
    private final static QName _UpdateDqTestClientResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDqTestClientResponse");
    private final static QName _GetParaCardsTypeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsTypeResponse");
    private final static QName _GetCurve2DSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2dSize");
    private final static QName _DeleteWellsByWsIdResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellsByWsIdResponse");
    private final static QName _GetLikelyExtCategorysResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategorysResponse");
    private final static QName _GetWellInfo2_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2");
    private final static QName _RenameCurves1DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves1DResponse");
    private final static QName _CutCategorytoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "cutCategorytoResponse");
    private final static QName _GetCurveInfoListByCategoryIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurveInfoListByCategoryIDResponse");
    private final static QName _DeleteCurve2DsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2DsResponse");
    private final static QName _AddWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "addWellInfo1Response");
    private final static QName _GetCategorysByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysByWellIDResponse");
    private final static QName _Login_QNAME = new QName("http://ws.riped.galnevan.com/", "login");
    private final static QName _GetResFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFilePathResponse");
    private final static QName _GetCurve1DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoResponse");
    private final static QName _GetGroupUserLinkByGroupID_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByGroupID");
    private final static QName _GetUserList_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserList");
    private final static QName _GetTableInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoList2");
    private final static QName _WriteCurve1DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dDataResponse");
    private final static QName _GetTableTemptFileNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableTemptFileNameResponse");
    private final static QName _GetTableInfoFull_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoFull");
    private final static QName _Logout_QNAME = new QName("http://ws.riped.galnevan.com/", "logout");
    private final static QName _ChangeCurveDepthRangeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveDepthRangeResponse");
    private final static QName _ModifyWsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWsAllowed");
    private final static QName _RenameCurves1D_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves1D");
    private final static QName _GetResSubCategoryCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryCount");
    private final static QName _DeleteTables_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTables");
    private final static QName _UpdatePriviliges_QNAME = new QName("http://ws.riped.galnevan.com/", "updatePriviliges");
    private final static QName _TruncateCurve2DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve2DResponse");
    private final static QName _GetWellsByWsID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsByWsID");
    private final static QName _GetUsersInSameGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getUsersInSameGroupResponse");
    private final static QName _GetCurveInfoListByCategoryID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurveInfoListByCategoryID");
    private final static QName _ChangeCurveUnitResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveUnitResponse");
    private final static QName _AddCurve1DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve1DInfoResponse");
    private final static QName _CopyCurve1DTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve1dTo");
    private final static QName _GetWellCountByWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellCountByWorkspaceResponse");
    private final static QName _GetResSubCategoryPath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryPath");
    private final static QName _UpdateCurve1DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve1DInfo");
    private final static QName _UpdateCurve2DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve2DInfo");
    private final static QName _CreateSpecificTableByTemplateResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "createSpecificTableByTemplateResponse");
    private final static QName _UpdateGroupUserLinkResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroupUserLinkResponse");
    private final static QName _ChangeCurveUnit_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveUnit");
    private final static QName _DeleteGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroup");
    private final static QName _CopyCurve1DToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve1dToResponse");
    private final static QName _GetAllTableTemplates_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllTableTemplates");
    private final static QName _GetUserInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserInfoResponse");
    private final static QName _GetDqTestClient_QNAME = new QName("http://ws.riped.galnevan.com/", "getDqTestClient");
    private final static QName _LoginSimple_QNAME = new QName("http://ws.riped.galnevan.com/", "loginSimple");
    private final static QName _DeleteTable_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTable");
    private final static QName _SaveCurve3DAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve3dAs");
    private final static QName _ChangeCategoryDepthUnit_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCategoryDepthUnit");
    private final static QName _WriteCurve2DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dBodyData");
    private final static QName _GetResCateFileCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFileCountResponse");
    /**
     * Related elements do not share one casing pattern. This response uses "2d", while the
     * body-data response further down uses "2D". The readCurve1d and readCurve1D responses differ
     * in the same way. Each string has to be kept as it stands rather than brought into line with
     * its neighbours.
     */
    private final static QName _ReadCurve2DZipDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dZipDataResponse");
    private final static QName _ReadWellAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readWellAllowedResponse");
    private final static QName _AddResSubCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCategory");
    private final static QName _ReadCurve1DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1DBodyDataResponse");
    private final static QName _UpdateGroupUserLink_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroupUserLink");
    private final static QName _GetResCategoryNamesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryNamesResponse");
    private final static QName _GetTableInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoList2Response");
    private final static QName _DeleteCurve2Ds_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2Ds");
    private final static QName _SearchCurvesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "searchCurvesResponse");
    private final static QName _GetLogsByOperationDateResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationDateResponse");
    private final static QName _GetLogsByParametersResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByParametersResponse");
    private final static QName _UpdateWellResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWellResponse");
    private final static QName _SearchCurves_QNAME = new QName("http://ws.riped.galnevan.com/", "searchCurves");
    /**
     * Element names differ only in case from some field names elsewhere, and uniqueness is decided
     * by the string alone. Two constants with different field names but equal strings would name
     * the same element. Any new constant should be checked against the existing strings, not the
     * field names.
     */
    private final static QName _GetCurve2DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfo");
    private final static QName _ReadDocData_QNAME = new QName("http://ws.riped.galnevan.com/", "readDocData");
    private final static QName _GetLogs_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogs");
    private final static QName _CopyCurve3DTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve3dTo");
    private final static QName _GetUserByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserByNameResponse");
    private final static QName _GetCurve3DInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoList");
    private final static QName _AddLogProjectResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addLogProjectResponse");
    private final static QName _CopyCurve2DTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve2dTo");
    private final static QName _UpdateResSubFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResSubFileResponse");
    private final static QName _GetLoggingInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getLoggingInfoList");
    private final static QName _GetWellByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellByIDResponse");
    private final static QName _GetTblTemptStruct_QNAME = new QName("http://ws.riped.galnevan.com/", "getTblTemptStruct");
    private final static QName _GetResSubCateFilesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateFilesResponse");
    private final static QName _GetResCateFiles_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFiles");
    private final static QName _GetAllWorkspacesInOrderResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesInOrderResponse");
    private final static QName _ChangeCategoryDepthUnitResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCategoryDepthUnitResponse");
    private final static QName _GetResSubFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFilePathResponse");
    private final static QName _AddResCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "addResCategory");
    private final static QName _GetTableTemptFileName_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableTemptFileName");
    private final static QName _DeleteResFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResFileResponse");
    private final static QName _ReadCurve2DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2DBodyDataResponse");
    private final static QName _GetCurve1DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfo");
    private final static QName _WriteCurve3DOffsetResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3dOffsetResponse");
    private final static QName _DeleteCurve3DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3DResponse");
    private final static QName _DeleteWellsByWsId_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellsByWsId");
    private final static QName _DeleteGroupByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupByNameResponse");
    private final static QName _GetTableSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableSize");
    private final static QName _GetCategoryNameIDByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryNameIDByWellID");
    private final static QName _GetDocInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoListResponse");
    private final static QName _GetParaCardsInCateResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsInCateResponse");
    private final static QName _GetLogsByOperationPara_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationPara");
    private final static QName _UpdateWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWorkspaceResponse");
    private final static QName _CopyDocToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyDocToResponse");
    private final static QName _DeleteLogByTimeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogByTimeResponse");
    private final static QName _GetResCategoryPath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryPath");
    private final static QName _GetLogsByOperationParaResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationParaResponse");
    private final static QName _UpdateDqTestClient_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDqTestClient");
    private final static QName _GetResSubCategoryCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryCountResponse");
    private final static QName _GetWellCoordinates_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellCoordinates");
    private final static QName _GetDocInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoList2");
    private final static QName _AddCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve3DInfo");
    private final static QName _AddTableInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addTableInfo");
    private final static QName _ModifyWsAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWsAllowedResponse");
    private final static QName _DeleteCategorys_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategorys");
    private final static QName _AddCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addCategoryResponse");
    private final static QName _GetLikelyExtCategorys_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategorys");
    private final static QName _DeletePriviligesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deletePriviligesResponse");
    /**
     * The order of these fields carries no meaning. Each constant is built on its own and none
     * refers to another, so constants can be added, removed or moved without changing any value.
     * Each QName is immutable and created once when the class is initialised, so every use shares
     * the same instance.
     */
    private final static QName _ReadCurve1DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1dDataResponse");

}

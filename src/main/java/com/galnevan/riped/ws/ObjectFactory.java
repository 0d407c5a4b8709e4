package com.galnevan.riped.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the constant qualified names that map the web service's operation
 * and response elements to their XML names.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every constant shares this namespace string, trailing slash included. QName equality
	 * compares only the namespace URI and the local part, never the prefix, so a change to either
	 * string stops that element from matching.
	 */
	private final static QName _AddWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "addWellInfo1");
	/**
	 * A response element's local part is the operation's local part plus the suffix "Response".
	 * For example, getCurve3DInfo pairs with getCurve3DInfoResponse, and the response keeps the
	 * operation's exact casing.
	 */
	private final static QName _GetCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoResponse");
	private final static QName _DeleteTableResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTableResponse");
	private final static QName _DeleteLogProjectResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogProjectResponse");
	private final static QName _GetTableRecords_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableRecords");
	private final static QName _GetWorkspaceByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkspaceByName");
	private final static QName _LoginResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "loginResponse");
	private final static QName _GetResCategoryNames_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryNames");
	private final static QName _GetWellByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellByID");
	private final static QName _DeleteWorkSpaceByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceByNameResponse");
	private final static QName _GetGroupByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupByName");
	private final static QName _AddDocInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addDocInfoResponse");
	private final static QName _AddGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupResponse");
	private final static QName _GetGroupUserLinkByUserID_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByUserID");
	private final static QName _GetResCateFileCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFileCount");
	private final static QName _GetCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfo");
	private final static QName _UpdateCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCategoryResponse");
	private final static QName _RenameCurves2D_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves2D");
	private final static QName _GetComTblTemptFilesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getComTblTemptFilesResponse");
	private final static QName _GetResCateFilesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFilesResponse");
	private final static QName _DeleteWells_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWells");
	private final static QName _ReadParaCardBlobResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readParaCardBlobResponse");
	private final static QName _DeleteWell_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWell");
	private final static QName _WriteCurve3DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3DDataResponse");
	private final static QName _GetUsersInSameGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "getUsersInSameGroup");
	/**
	 * The local part spells "2d" in lower case while the field name says "2D". XML names are
	 * case-sensitive, so the string must stay exactly as written. Renaming the field is harmless,
	 * but normalising the string breaks matching.
	 */
	private final static QName _SaveCurve2DAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve2dAsResponse");
	private final static QName _AddResSubCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCategoryResponse");
	private final static QName _GetAllWorkspacesByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesByNameResponse");
	/**
	 * The local part uses "3d" in lower case, unlike writeCurve3DDataResponse with its upper-case
	 * "3D". Each string has to match its element name character for character.
	 */
	private final static QName _WriteCurve3DDepthResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3dDepthResponse");
	private final static QName _AddCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "addCategory");
	private final static QName _SaveDocAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveDocAsResponse");
	private final static QName _ModifyAllFieldsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllFieldsAllowed");
	private final static QName _GetResFileSortFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFileSortFilePath");
	private final static QName _SetUserRankByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "setUserRankByIDResponse");
	private final static QName _DeleteParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteParaCard");
	private final static QName _DeleteWellsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellsResponse");
	private final static QName _GetAllWorkspacesInOrder_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesInOrder");
	private final static QName _RenameCurves3D_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves3D");
	private final static QName _DeleteResSubFile_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResSubFile");
	private final static QName _GetResSubFileCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFileCount");
	/**
	 * Local parts are matched character for character, so the spelling "Categorys" must stay as
	 * written here and in the other Categorys names.
	 */
	private final static QName _GetCategorysPartByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysPartByWellID");
	private final static QName _GetCurve2DInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoList2");
	private final static QName _GetDocInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoList2Response");
	private final static QName _DeleteGroupUserLinkByGroupIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"deleteGroupUserLinkByGroupIDResponse");
	/**
	 * The local part spells "1d" in lower case although the field says "1D". Compare
	 * readCurve1DBodyData, which keeps the upper case "1D" in its local part.
	 */
	private final static QName _WriteCurve1DData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dData");
	private final static QName _GetLoggingInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLoggingInfoListResponse");
	private final static QName _DeleteCurve3DsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3DsResponse");
	private final static QName _ReadTableData_QNAME = new QName("http://ws.riped.galnevan.com/", "readTableData");
	private final static QName _GetParaCardsType_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsType");
	private final static QName _GetLikelyExtCategoryCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategoryCount");
	private final static QName _ReadCurve3DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DDataResponse");
	/**
	 * The local part uses "2d" in lower case, while readCurve2DBodyData uses "2D". The two casings
	 * are different XML names and cannot be swapped.
	 */
	private final static QName _WriteCurve2DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dBodyDataResponse");
	private final static QName _WriteTableDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeTableDataResponse");
	private final static QName _ReadCurve3DDataInDepthResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"readCurve3DDataInDepthResponse");
	private final static QName _GetCategoryCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryCountResponse");
	private final static QName _GetWellInfo2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2Response");
	private final static QName _AddGroupUserLink_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupUserLink");
	private final static QName _ReadWellAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "readWellAllowed");
	private final static QName _GetResCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFileResponse");
	private final static QName _GetResCategorySortFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"getResCategorySortFilePathResponse");
	private final static QName _WriteCurve3DData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3DData");
	private final static QName _RenameCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCategoryResponse");
	/**
	 * The upper-case "2D" here differs from readCurve2dZipData and readCurve2dDataResponse, which
	 * use "2d". Each constant follows its own element name, not a common pattern.
	 */
	private final static QName _ReadCurve2DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2DBodyData");
	/**
	 * The local part uses "1d" in lower case while the field name says "1D". Only the string takes
	 * part in matching, so the field name's casing has no effect.
	 */
	private final static QName _GetCurve1DSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1dSizeResponse");
	private final static QName _GetCategorysCountByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"getCategorysCountByWellIDResponse");
	private final static QName _SaveTableAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveTableAs");
	private final static QName _DeleteGroupUserLinkByUserIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"deleteGroupUserLinkByUserIDResponse");
	private final static QName _GetCurve2DInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoListResponse");
	private final static QName _CreateSpecificTableByTemplateName_QNAME = new QName("http://ws.riped.galnevan.com/",
			"createSpecificTableByTemplateName");
	private final static QName _ReadCurve1DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1DBodyData");
	private final static QName _DeleteWorkSpace_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpace");
	private final static QName _DeleteGroupByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupByName");
	private final static QName _ShiftCurveDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "shiftCurveDepth");
	/**
	 * This local part starts with a capital G, unlike the lower-case camel case used by almost
	 * every other operation. An element named getUserByName would not equal this QName.
	 */
	private final static QName _GetUserByName_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserByName");
	/**
	 * The local part spells "1d" in lower case, like writeCurve1dData. Change neither to "1D"
	 * unless the element name it matches changes too.
	 */
	private final static QName _ReadCurve1DData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve1dData");
	private final static QName _TruncateCurve1D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve1D");
	private final static QName _UpdateCurve3DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve3DInfo");
	/**
	 * The local part is kept exactly as spelled, "Priviliges", because the match is on the exact
	 * string.
	 */
	private final static QName _GetPriviligesByFieldIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/",
			"getPriviligesByFieldIDResponse");
	private final static QName _GetParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardResponse");
	private final static QName _DeleteCurve1Ds_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1Ds");
	private final static QName _GetResSubCategoryPathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCategoryPathResponse");
	/**
	 * The local part uses "3d" in lower case, while its sibling readCurve3DDataInDepth uses "3D".
	 * The two read variants differ in casing as well as in their suffix.
	 */
	private final static QName _ReadCurve3DDataInOffset_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3dDataInOffset");
	private final static QName _GetDocInfoByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoByID");
	private final static QName _GetExtCategorySetSQL_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySetSQL");
	private final static QName _DeleteCategoryByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategoryByName");
	private final static QName _UpdateDocInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDocInfo");
	private final static QName _DeleteWellByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellByName");
	private final static QName _ReadCurve3DDataInDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DDataInDepth");
	private final static QName _TruncateCurve2D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve2D");
	private final static QName _UpdateResFile_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResFile");
	private final static QName _RenameResCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResCategoryResponse");
	private final static QName _CopyTableToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyTableToResponse");
	private final static QName _GetGroupsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupsResponse");
	private final static QName _UpdateDocInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateDocInfoResponse");
	private final static QName _AddResCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResCateFileResponse");
	private final static QName _DeleteResSubCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResSubCategory");
	private final static QName _GetExtCategorySQLResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySQLResponse");
	private final static QName _TruncateCurve3D_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve3D");
	private final static QName _RenameResSubFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResSubFileResponse");
	private final static QName _UpdateParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateParaCardResponse");
	private final static QName _AddWorkspace_QNAME = new QName("http://ws.riped.galnevan.com/", "addWorkspace");
	/**
	 * This response element starts with a capital D, like GetUserByName. A lower-case
	 * deleteUserResponse would be a different QName and would not equal this constant.
	 */
	private final static QName _DeleteUserResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "DeleteUserResponse");
	private final static QName _UpdateCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCategory");
	private final static QName _DeleteResCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResCategoryResponse");
	private final static QName _GetAllWorkspacesByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllWorkspacesByName");
	private final static QName _GetResSubCateNamesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateNamesResponse");
	private final static QName _UpdateWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWellInfo1");
	private final static QName _RenameCurve_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurve");
	private final static QName _AddCurve1DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve1DInfo");
	private final static QName _RenameWell_QNAME = new QName("http://ws.riped.galnevan.com/", "renameWell");
	private final static QName _UpdateCurve1DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve1DInfoResponse");
	private final static QName _ReadWsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "readWsAllowed");
	private final static QName _AddParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "addParaCard");
	private final static QName _RenameParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "renameParaCard");
	private final static QName _RenameCurves2DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves2DResponse");
	private final static QName _GetResSubCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateFileResponse");
	private final static QName _GetCategorysExByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysExByWellIDResponse");
	private final static QName _RenameResSubCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResSubCategory");
	private final static QName _GetWorkspaceByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkspaceByNameResponse");
	private final static QName _GetTableSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableSizeResponse");
	private final static QName _UpdateUserPassword_QNAME = new QName("http://ws.riped.galnevan.com/", "updateUserPassword");
	private final static QName _GetDqTestClientResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDqTestClientResponse");
	private final static QName _GetGroupByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupByNameResponse");
	/**
	 * The local part uses "2d" in lower case, while readCurve2DBodyData uses "2D".
	 */
	private final static QName _ReadCurve2DZipData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dZipData");
	/**
	 * Both this operation and its response, writeCurve3dDepthResponse, use the lower-case "3d".
	 * writeCurve3DData and its response use "3D", so each pair is consistent within itself but not
	 * with the other.
	 */
	private final static QName _WriteCurve3DDepth_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve3dDepth");
	private final static QName _GetWellsCountByWSID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellsCountByWSID");
	private final static QName _GetWorkSpaceByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkSpaceByIDResponse");
	private final static QName _GetExtCategorySetSQLResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySetSQLResponse");
	private final static QName _DeleteWorkSpaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceResponse");
	private final static QName _GetResTypePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResTypePathResponse");
	private final static QName _DeleteCurve2D_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2D");
	private final static QName _GetCategoryTests_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryTests");
	private final static QName _ChangeCurveDepthRange_QNAME = new QName("http://ws.riped.galnevan.com/", "changeCurveDepthRange");
	private final static QName _ReadFieldAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readFieldAllowedResponse");
	private final static QName _GetAllTableTemplatesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getAllTableTemplatesResponse");
	private final static QName _GetCurve3DInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoListResponse");
	private final static QName _DeleteResFile_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResFile");
	private final static QName _GetCategoryTestBatch_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryTestBatch");
	private final static QName _WriteDocData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeDocData");
	private final static QName _UpdateCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve3DInfoResponse");
	private final static QName _GetResFileSortFilePathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFileSortFilePathResponse");
	private final static QName _AddCurve2DInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve2DInfo");
	private final static QName _DeleteGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupResponse");
	private final static QName _DeleteCurve3D_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3D");
	private final static QName _DeleteDocInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteDocInfoResponse");
	private final static QName _AddLogProject_QNAME = new QName("http://ws.riped.galnevan.com/", "addLogProject");
	private final static QName _DeleteGroupPermissionByGroupID_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupPermissionByGroupID");
	private final static QName _GetGroupUserLinkByUserIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByUserIDResponse");
	/**
	 * The local part uses "2d" in lower case even though the field name says "2D". Keep the string
	 * as written, since the element name is matched exactly.
	 */
	private final static QName _ReadCurve2DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dDataResponse");
	private final static QName _GetCategorysCountByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysCountByWellID");
	private final static QName _ReadFieldAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "readFieldAllowed");
	private final static QName _GetSelectCategorysResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getSelectCategorysResponse");
	private final static QName _AddCurve3DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve3DInfoResponse");
	private final static QName _GetDocInfoByIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoByIDResponse");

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

    private final static QName _GetCurve3DInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoList2Response");
    /**
     * Request elements take the bare operation name and response elements add the "Response"
     * suffix. Each side of an operation therefore needs its own constant and factory method, as
     * with deleteCurve1D and deleteCurve1DResponse.
     */
    private final static QName _RenameResFile_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResFile");
    private final static QName _SaveTableAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveTableAsResponse");
    private final static QName _GetTableInfoFullResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoFullResponse");
    /**
     * Constant names follow the class name plus "_QNAME", not the element's local part. Search by
     * the quoted string when tracing an element name back to its constant.
     */
    private final static QName _UpdateWorkspace_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWorkspace");
    private final static QName _GetLogsByOperationType_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationType");
    private final static QName _GetParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCard");
    private final static QName _DeleteCurve1DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1DResponse");
    private final static QName _GetCurve1DInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoList2");
    private final static QName _RenameCurves3DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurves3DResponse");
    private final static QName _DeleteDocsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteDocsResponse");
    private final static QName _AddGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroup");
    private final static QName _CutCategoryto_QNAME = new QName("http://ws.riped.galnevan.com/", "cutCategoryto");
    private final static QName _RenameResCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResCategory");
    /**
     * The local part spells "2d" in lowercase although the class and constant use "2D". XML names
     * are case-sensitive, so aligning this string with the class name would stop it matching the
     * annotation on createWriteCurve2DDataResponse and any document using this spelling.
     */
    private final static QName _WriteCurve2DDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dDataResponse");
    /**
     * The local part uses lowercase "1d" while the class uses "1D". Keep the casing identical to
     * the annotation on createWriteCurve1DBodyDataResponse, because matching is exact.
     */
    private final static QName _WriteCurve1DBodyDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dBodyDataResponse");
    private final static QName _ModifyAllWsAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllWsAllowedResponse");
    private final static QName _GetPriviligesByFieldID_QNAME = new QName("http://ws.riped.galnevan.com/", "getPriviligesByFieldID");
    private final static QName _DeleteCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategory");
    private final static QName _DeleteCurve1D_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1D");
    private final static QName _DeleteWellResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellResponse");
    private final static QName _UpdateCurve2DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateCurve2DInfoResponse");
    private final static QName _DeleteGroupUserLinkByUserID_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupUserLinkByUserID");
    /**
     * The local part "getCurve1dSize" has a lowercase "d", unlike the class GetCurve1DSize. The
     * annotation on createGetCurve1DSize uses the same spelling, and both must change together or
     * not at all.
     */
    private final static QName _GetCurve1DSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1dSize");
    private final static QName _ReadParaCardBlob_QNAME = new QName("http://ws.riped.galnevan.com/", "readParaCardBlob");
    private final static QName _GetParaCardByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardByNameResponse");
    private final static QName _GetCategoryNameIDByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryNameIDByWellIDResponse");
    private final static QName _OverwriteTableRecords_QNAME = new QName("http://ws.riped.galnevan.com/", "overwriteTableRecords");
    private final static QName _GetCategoryByCateID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryByCateID");
    private final static QName _ModifyFieldAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyFieldAllowedResponse");
    /**
     * The local part "readCurve2dData" uses a lowercase "d", while the class is ReadCurve2DData.
     * The constant and the annotation on createReadCurve2DData must keep this exact casing.
     */
    private final static QName _ReadCurve2DData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve2dData");
    private final static QName _GetExtCategorySQL_QNAME = new QName("http://ws.riped.galnevan.com/", "getExtCategorySQL");
    private final static QName _GetWellInfo2ListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2ListResponse");
    private final static QName _DeleteWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellInfo1Response");

    private final static QName _ModifyAllWsAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllWsAllowed");
    /**
     * The local part spells "3d" in lowercase while the class name uses "3D". The element name on
     * the wire decides matching, so keep this spelling even though it differs from the Java name.
     */
    private final static QName _SaveCurve3DAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve3dAsResponse");
    /**
     * "Workspace" here has a lowercase s, while the constants at 21 and 23 use "WorkSpace". Each
     * spelling belongs to a different element, so they cannot be made uniform.
     */
    private final static QName _RenameWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameWorkspaceResponse");
    private final static QName _DeleteWellByNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellByNameResponse");
    /**
     * This element uses an uppercase "2D", unlike the lowercase "2d" at 38. The two spellings are
     * not interchangeable when matching.
     */
    private final static QName _GetCurve2DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoResponse");
    private final static QName _CopyTableTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyTableTo");
    private final static QName _GetParaCardByName_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardByName");
    /**
     * The request element pairs with the "deleteWorkSpaceSetResponse" element declared at 265.
     * Both keep the capital S in "WorkSpace".
     */
    private final static QName _DeleteWorkSpaceSet_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceSet");
    private final static QName _AddGroupPermission_QNAME = new QName("http://ws.riped.galnevan.com/", "addGroupPermission");
    private final static QName _GetWorkSpaceByID_QNAME = new QName("http://ws.riped.galnevan.com/", "getWorkSpaceByID");
    private final static QName _UpdateGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroup");
    private final static QName _AddDocInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "addDocInfo");
    private final static QName _GetResFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResFilePath");
    private final static QName _GetWellCoordinatesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellCoordinatesResponse");
    /**
     * The lowercase "to" at the end is part of the element name and of the class name CutWellto.
     * Keep it as it stands.
     */
    private final static QName _CutWellto_QNAME = new QName("http://ws.riped.galnevan.com/", "cutWellto");
    private final static QName _GetResSubFileCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFileCountResponse");
    /**
     * The digit is part of the element name, so this element is distinct from any element named
     * without it.
     */
    private final static QName _GetWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo1Response");
    private final static QName _AddWell_QNAME = new QName("http://ws.riped.galnevan.com/", "addWell");
    private final static QName _AddWorkspaceResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addWorkspaceResponse");
    private final static QName _GetLogsByOperationDate_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationDate");
    private final static QName _RenameCategory_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCategory");
    private final static QName _GetDocSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocSizeResponse");
    private final static QName _RenameCurveResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameCurveResponse");
    private final static QName _SetUserRankByID_QNAME = new QName("http://ws.riped.galnevan.com/", "setUserRankByID");
    /**
     * The local part uses a lowercase "2d" while the class is GetCurve2DSizeResponse. Marshalled
     * output must carry this exact spelling.
     */
    private final static QName _GetCurve2DSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2dSizeResponse");
    private final static QName _GetLogProjects_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogProjects");
    /**
     * This one keeps an uppercase "3D", unlike the lowercase "3d" at 15.
     */
    private final static QName _TruncateCurve3DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve3DResponse");
    private final static QName _GetGroupUserLinkByGroupIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupUserLinkByGroupIDResponse");
    private final static QName _GetResCategorySortFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategorySortFilePath");
    /**
     * "Categorys" is the element name exactly as declared. A spelling change here would stop
     * matching the element.
     */
    private final static QName _GetSelectCategorys_QNAME = new QName("http://ws.riped.galnevan.com/", "getSelectCategorys");
    private final static QName _AddTableInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addTableInfoResponse");
    private final static QName _GetLogsByUserID_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByUserID");
    private final static QName _GetParaCardsInCate_QNAME = new QName("http://ws.riped.galnevan.com/", "getParaCardsInCate");
    private final static QName _WriteParaCardBlob_QNAME = new QName("http://ws.riped.galnevan.com/", "writeParaCardBlob");
    private final static QName _AddResSubCateFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addResSubCateFileResponse");
    private final static QName _UpdateWellInfo1Response_QNAME = new QName("http://ws.riped.galnevan.com/", "updateWellInfo1Response");
    /**
     * QName is immutable, so one static instance is shared by every call to the factory method
     * that uses it.
     */
    private final static QName _GetResCateFile_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateFile");
    /**
     * This local name starts with a capital letter, unlike most operations here. XML names are
     * case-sensitive, so "getUserInfo" would be a different element and would not bind to
     * GetUserInfo.
     */
    private final static QName _GetUserInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUserInfo");
    private final static QName _GetLikelyExtCategoryCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLikelyExtCategoryCountResponse");
    private final static QName _DeleteGroupUserLinkByGroupID_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupUserLinkByGroupID");
    /**
     * The wire name writes "2d" in lower case, while the Java class name uses "2D". The lower-case
     * form is the one that has to match. Renaming it to follow the class would break the binding.
     */
    private final static QName _WriteCurve2DData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve2dData");
    private final static QName _WriteTableData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeTableData");
    private final static QName _GetGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroupResponse");
    private final static QName _DeleteLogProject_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteLogProject");
    private final static QName _WriteCurve1DBodyData_QNAME = new QName("http://ws.riped.galnevan.com/", "writeCurve1dBodyData");
    /**
     * Here "1D" is upper case. The case of the dimension letter varies from one operation to the
     * next, so copy it from each element name rather than derive it from a pattern.
     */
    private final static QName _TruncateCurve1DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateCurve1DResponse");
    private final static QName _CutWelltoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "cutWelltoResponse");
    private final static QName _UpdateGroupResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroupResponse");
    private final static QName _UpdateGroupPermission_QNAME = new QName("http://ws.riped.galnevan.com/", "updateGroupPermission");
    private final static QName _GetCurve2DInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoList2Response");
    private final static QName _GetComTblTemptFiles_QNAME = new QName("http://ws.riped.galnevan.com/", "getComTblTemptFiles");
    private final static QName _DeleteWellInfo1_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWellInfo1");
    /**
     * Upper-case "3D" here, but the offset read response below uses "3d". Both spellings are real
     * element names and must be kept as they are.
     */
    private final static QName _GetCurve3DSizeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DSizeResponse");
    private final static QName _GetDocSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocSize");
    private final static QName _UpdateLogProjectsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateLogProjectsResponse");
    private final static QName _UpdateParaCard_QNAME = new QName("http://ws.riped.galnevan.com/", "updateParaCard");
    private final static QName _ReadCurve3DDataInOffsetResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3dDataInOffsetResponse");
    private final static QName _AddTemptTableValue_QNAME = new QName("http://ws.riped.galnevan.com/", "addTemptTableValue");
    private final static QName _SaveCurve2DAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve2dAs");
    private final static QName _RenameWellResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameWellResponse");
    private final static QName _DeleteParaCards_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteParaCards");
    private final static QName _DeleteCurve1DsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve1DsResponse");
    /**
     * DeleteUser, UpdateUser and AddUser start with a capital letter, like GetUserInfo. The user
     * operations follow a different naming pattern from the rest of the service.
     */
    private final static QName _DeleteUser_QNAME = new QName("http://ws.riped.galnevan.com/", "DeleteUser");
    private final static QName _UpdateUser_QNAME = new QName("http://ws.riped.galnevan.com/", "UpdateUser");
    private final static QName _GetLogsByParameters_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByParameters");
    private final static QName _ShiftCurveDepthResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "shiftCurveDepthResponse");
    private final static QName _GetGroups_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroups");
    private final static QName _DeleteCurve2DResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve2DResponse");
    private final static QName _AddUser_QNAME = new QName("http://ws.riped.galnevan.com/", "AddUser");
    private final static QName _AddTableTemplateInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addTableTemplateInfoResponse");

    private final static QName _GetResSubCateFiles_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateFiles");
    /**
     * QName.equals compares only the namespace URI and the local part and ignores any prefix. Both
     * parts must equal the namespace and name given in the XmlElementDecl on the factory method
     * that uses the constant.
     */
    private final static QName _CreateSpecificTableByTemplate_QNAME = new QName("http://ws.riped.galnevan.com/", "createSpecificTableByTemplate");
    private final static QName _GetGroup_QNAME = new QName("http://ws.riped.galnevan.com/", "getGroup");
    private final static QName _GetDocInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getDocInfoList");
    private final static QName _ModifyWellAllowed_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWellAllowed");
    private final static QName _GetCurve3DSize_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DSize");
    /**
     * Request and response elements share this one registry. The class comment describes the
     * wrapped types as request and response types, and names ending in "Response" are the response
     * ones. Both kinds are keyed the same way, so the suffix must stay part of the string.
     */
    private final static QName _TruncateDocResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateDocResponse");
    private static final QName _GetLogsByOperationTypeResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsByOperationTypeResponse");
    /**
     * Unlike its neighbours, this local name starts with an uppercase letter. QName comparison is
     * case-sensitive, so lowering the first letter would stop incoming GetUsersByGroupId elements
     * from matching this entry.
     */
    private static final QName _GetUsersByGroupId_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUsersByGroupId");
    private static final QName _DeleteCategoryResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCategoryResponse");
    private static final QName _UpdatePriviligesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updatePriviligesResponse");
    private static final QName _DeleteGroups_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroups");
    private static final QName _ModifyWellAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyWellAllowedResponse");
    private static final QName _CopyDocTo_QNAME = new QName("http://ws.riped.galnevan.com/", "copyDocTo");
    private static final QName _GetResCateCountResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateCountResponse");
    private static final QName _UpdateResSubFile_QNAME = new QName("http://ws.riped.galnevan.com/", "updateResSubFile");
    private static final QName _GetWellInfo2List_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellInfo2List");
    private static final QName _CreateSpecificTableByTemplateNameResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "createSpecificTableByTemplateNameResponse");
    private static final QName _SaveDocAs_QNAME = new QName("http://ws.riped.galnevan.com/", "saveDocAs");
    private static final QName _GetPriviliges_QNAME = new QName("http://ws.riped.galnevan.com/", "getPriviliges");
    private final static QName _AddCurve2DInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addCurve2DInfoResponse");
    private final static QName _AddParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addParaCardResponse");
    private final static QName _AddResCateFile_QNAME = new QName("http://ws.riped.galnevan.com/", "addResCateFile");
    private final static QName _AddTemptTableValueResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addTemptTableValueResponse");
    private final static QName _AddWellResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "addWellResponse");
    private final static QName _CopyCurve2DToResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "copyCurve2dToResponse");
    private final static QName _DeleteCurve3Ds_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteCurve3Ds");
    private final static QName _DeleteDocs_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteDocs");
    private final static QName _DeleteGroupPermissionByGroupIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupPermissionByGroupIDResponse");
    private final static QName _DeleteGroupsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteGroupsResponse");
    private final static QName _DeleteParaCardsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteParaCardsResponse");
    private final static QName _DeletePriviliges_QNAME = new QName("http://ws.riped.galnevan.com/", "deletePriviliges");
    private final static QName _DeleteResSubFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteResSubFileResponse");
    private final static QName _DeleteTablesResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteTablesResponse");
    private final static QName _DeleteWorkSpaceByName_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceByName");
    private final static QName _DeleteWorkSpaceSetResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "deleteWorkSpaceSetResponse");
    private final static QName _GetCategoryByCateIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryByCateIDResponse");
    private final static QName _GetCategoryCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategoryCount");
    private final static QName _GetCategorysByWellID_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysByWellID");
    private final static QName _GetCategorysPartByWellIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCategorysPartByWellIDResponse");
    private final static QName _GetCurve1DInfoList2Response_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoList2Response");
    private final static QName _GetCurve1DInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve1DInfoListResponse");
    private final static QName _GetCurve2DInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve2DInfoList");
    private final static QName _GetCurve3DInfoList2_QNAME = new QName("http://ws.riped.galnevan.com/", "getCurve3DInfoList2");
    private final static QName _GetLogProjectsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogProjectsResponse");
    private final static QName _GetLogsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getLogsResponse");
    private final static QName _GetResCateCount_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCateCount");
    private final static QName _GetResCategoryPathResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getResCategoryPathResponse");
    private final static QName _GetResSubCateNames_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubCateNames");
    private final static QName _GetResSubFilePath_QNAME = new QName("http://ws.riped.galnevan.com/", "getResSubFilePath");
    private final static QName _GetTableInfoListResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoListResponse");
    private final static QName _GetTableInfoList_QNAME = new QName("http://ws.riped.galnevan.com/", "getTableInfoList");
    private final static QName _GetTblTemptStructResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "getTblTemptStructResponse");
    private final static QName _GetUsersByGroupIdResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "GetUsersByGroupIdResponse");
    private final static QName _GetWellCountByWorkspace_QNAME = new QName("http://ws.riped.galnevan.com/", "getWellCountByWorkspace");
    private final static QName _LoginSimpleResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "loginSimpleResponse");
    private final static QName _LogoutResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "logoutResponse");
    private final static QName _ModifyAllFieldsAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "modifyAllFieldsAllowedResponse");
    private final static QName _ReadCurve3DData_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DData");
    private final static QName _ReadCurve3DZipDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readCurve3DZipDataResponse");
    private final static QName _ReadDocDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readDocDataResponse");
    private final static QName _ReadResourceBlobResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readResourceBlobResponse");
    private final static QName _ReadTableDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readTableDataResponse");
    private final static QName _ReadWsAllowedResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "readWsAllowedResponse");
    private final static QName _RenameParaCardResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameParaCardResponse");
    private final static QName _RenameResFileResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResFileResponse");
    private final static QName _RenameResSubFile_QNAME = new QName("http://ws.riped.galnevan.com/", "renameResSubFile");
    private final static QName _RenameWorkspace_QNAME = new QName("http://ws.riped.galnevan.com/", "renameWorkspace");
    private final static QName _SaveCurve1DAsResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "saveCurve1dAsResponse");
    private final static QName _TruncateDoc_QNAME = new QName("http://ws.riped.galnevan.com/", "truncateDoc");
    private final static QName _UpdateLogProjects_QNAME = new QName("http://ws.riped.galnevan.com/", "updateLogProjects");
    private final static QName _UpdatePriviligesByFieldIDResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updatePriviligesByFieldIDResponse");
    private final static QName _UpdateTableInfoResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateTableInfoResponse");
    private final static QName _UpdateTableInfo_QNAME = new QName("http://ws.riped.galnevan.com/", "updateTableInfo");
    private final static QName _UpdateUserPasswordResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "updateUserPasswordResponse");
    private final static QName _UpdateUserResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "UpdateUserResponse");
    private final static QName _WriteDocDataResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeDocDataResponse");
    private final static QName _WriteParaCardBlobResponse_QNAME = new QName("http://ws.riped.galnevan.com/", "writeParaCardBlobResponse");


    /**
     * Create an instance of {@link DeleteGroupUserLinkByGroupID }
     *
     */
    public DeleteGroupUserLinkByGroupID createDeleteGroupUserLinkByGroupID() {
        // Returns a new, unpopulated object on every call; nothing is cached or shared between
        // calls.
        return new DeleteGroupUserLinkByGroupID();
    }

    /**
     * Create an instance of {@link GetCurve2DInfoListResponseDocument }
     *
     */
    public GetCurve2DInfoListResponseDocument createGetCurve2DInfoListResponseDocument() {
        // The class name is used as it stands; any rename must be made in the class itself and in
        // this method together.
        return new GetCurve2DInfoListResponseDocument();
    }

    /**
     * Same pattern as the documented methods around it: a new, empty GetCurve3DInfoReponseDocument
     * on every call.
     */
    public GetCurve3DInfoReponseDocument createGetCurve3DInfoReponseDocument() {
        return new GetCurve3DInfoReponseDocument();
    }

    /**
     * Create an instance of {@link TokenCategoryGetLikelyCategorysParamsDocument }
     *
     */
    public TokenCategoryGetLikelyCategorysParamsDocument createTokenCategoryGetLikelyCategorysParamsDocument() {
        return new TokenCategoryGetLikelyCategorysParamsDocument();
    }

    /**
     * Create an instance of {@link GetSelectCategorys }
     *
     */
    public GetSelectCategorys createGetSelectCategorys() {
        return new GetSelectCategorys();
    }

    /**
     * Create an instance of {@link GetCategoryTestResponseDocument }
     *
     */
    public GetCategoryTestResponseDocument createGetCategoryTestResponseDocument() {
        return new GetCategoryTestResponseDocument();
    }

    /**
     * Create an instance of {@link DeleteResFileResponse }
     *
     */
    public DeleteResFileResponse createDeleteResFileResponse() {
        return new DeleteResFileResponse();
    }

    /**
     * Create an instance of {@link DeleteGroups }
     *
     */
    public DeleteGroups createDeleteGroups() {
        return new DeleteGroups();
    }

    /**
     * Create an instance of {@link GetLoggingInfoList }
     *
     */
    public GetLoggingInfoList createGetLoggingInfoList() {
        return new GetLoggingInfoList();
    }

    /**
     * Create an instance of {@link GetSelectCategorysResponse }
     *
     */
    public GetSelectCategorysResponse createGetSelectCategorysResponse() {
        return new GetSelectCategorysResponse();
    }

    /**
     * Create an instance of {@link DeleteGroupPermissionByGroupID }
     *
     */
    public DeleteGroupPermissionByGroupID createDeleteGroupPermissionByGroupID() {
        return new DeleteGroupPermissionByGroupID();
    }

    /**
     * Create an instance of {@link WriteParaCardBlobResponse }
     *
     */
    public WriteParaCardBlobResponse createWriteParaCardBlobResponse() {
        return new WriteParaCardBlobResponse();
    }

    /**
     * Create an instance of {@link RenameCurves3DResponse }
     *
     */
    public RenameCurves3DResponse createRenameCurves3DResponse() {
        return new RenameCurves3DResponse();
    }

    /**
     * Create an instance of {@link ReadCurve2DData }
     *
     */
    public ReadCurve2DData createReadCurve2DData() {
        return new ReadCurve2DData();
    }

    /**
     * Create an instance of {@link AddGroupResponse }
     *
     */
    public AddGroupResponse createAddGroupResponse() {
        return new AddGroupResponse();
    }

    /**
     * Same pattern as the documented methods: a new, empty RenameCategory on every call.
     */
    public RenameCategory createRenameCategory() {
        return new RenameCategory();
    }

    /**
     * Create an instance of {@link Logout }
     *
     */
    public Logout createLogout() {
        return new Logout();
    }

    /**
     * Create an instance of {@link DeleteTables }
     *
     */
    public DeleteTables createDeleteTables() {
        return new DeleteTables();
    }

    /**
     * Create an instance of {@link DeleteGroupUserLinkByGroupIDResponse }
     *
     */
    public DeleteGroupUserLinkByGroupIDResponse createDeleteGroupUserLinkByGroupIDResponse() {
        return new DeleteGroupUserLinkByGroupIDResponse();
    }

    /**
     * Create an instance of {@link GetWellsTableRowsResonseDocument }
     *
     */
    public GetWellsTableRowsResonseDocument createGetWellsTableRowsResonseDocument() {
        // The class name is used as it stands, spelling included, since it must match the
        // generated type.
        return new GetWellsTableRowsResonseDocument();
    }

    /**
     * Create an instance of {@link TruncateCurve3DResponse }
     *
     */
    public TruncateCurve3DResponse createTruncateCurve3DResponse() {
        return new TruncateCurve3DResponse();
    }

    /**
     * Create an instance of {@link GetWellsByWsIDResponse }
     *
     */
    public GetWellsByWsIDResponse createGetWellsByWsIDResponse() {
        return new GetWellsByWsIDResponse();
    }

    /**
     * Create an instance of {@link GetWellInfo2ResponseDocument }
     *
     */
    public GetWellInfo2ResponseDocument createGetWellInfo2ResponseDocument() {
        return new GetWellInfo2ResponseDocument();
    }

    /**
     * Create an instance of {@link GetCategorysByWellIDResponse }
     *
     */
    public GetCategorysByWellIDResponse createGetCategorysByWellIDResponse() {
        return new GetCategorysByWellIDResponse();
    }

    /**
     * Create an instance of {@link AddTableInfoResponse }
     *
     */
    public AddTableInfoResponse createAddTableInfoResponse() {
        return new AddTableInfoResponse();
    }

    /**
     * Create an instance of {@link DeleteUser }
     *
     */
    public DeleteUser createDeleteUser() {
        return new DeleteUser();
    }

    /**
     * Create an instance of {@link GetUsersInSameGroupResponse }
     *
     */
    public GetUsersInSameGroupResponse createGetUsersInSameGroupResponse() {
        return new GetUsersInSameGroupResponse();
    }

    /**
     * Create an instance of {@link GetLogInfoListResponseDocument }
     *
     */
    public GetLogInfoListResponseDocument createGetLogInfoListResponseDocument() {
        return new GetLogInfoListResponseDocument();
    }

    /**
     * Create an instance of {@link GetUserByUserIDDocument }
     *
     */
    public GetUserByUserIDDocument createGetUserByUserIDDocument() {
        return new GetUserByUserIDDocument();
    }

    /**
     * Create an instance of {@link GetAllWorkspacesInOrderResponse }
     *
     */
    public GetAllWorkspacesInOrderResponse createGetAllWorkspacesInOrderResponse() {
        return new GetAllWorkspacesInOrderResponse();
    }

    /**
     * Create an instance of {@link GetResSubCategoryCountResponse }
     *
     */
    public GetResSubCategoryCountResponse createGetResSubCategoryCountResponse() {
        return new GetResSubCategoryCountResponse();
    }

    /**
     * Create an instance of {@link UpdateDocInfoResponse }
     *
     */
    public UpdateDocInfoResponse createUpdateDocInfoResponse() {
        return new UpdateDocInfoResponse();
    }

    /**
     * Create an instance of {@link DeleteCurve2D }
     *
     */
    public DeleteCurve2D createDeleteCurve2D() {
        return new DeleteCurve2D();
    }

    /**
     * Create an instance of {@link GetResSubCateFilesResponse }
     *
     */
    public GetResSubCateFilesResponse createGetResSubCateFilesResponse() {
        return new GetResSubCateFilesResponse();
    }

    /**
     * Create an instance of {@link DeleteTablesResponse }
     *
     */
    public DeleteTablesResponse createDeleteTablesResponse() {
        return new DeleteTablesResponse();
    }

    /**
     * Create an instance of {@link ModifyFieldAllowed }
     *
     */
    public ModifyFieldAllowed createModifyFieldAllowed() {
        return new ModifyFieldAllowed();
    }

    /**
     * Create an instance of {@link GetLogsByOperationPara }
     *
     */
    public GetLogsByOperationPara createGetLogsByOperationPara() {
        return new GetLogsByOperationPara();
    }

    /**
     * Create an instance of {@link GetWellInfo1Response }
     *
     */
    public GetWellInfo1Response createGetWellInfo1Response() {
        return new GetWellInfo1Response();
    }

    /**
     * Create an instance of {@link GetWellsByWsID }
     *
     */
    public GetWellsByWsID createGetWellsByWsID() {
        return new GetWellsByWsID();
    }

    /**
     * Create an instance of {@link DeleteLogProject }
     *
     */
    public DeleteLogProject createDeleteLogProject() {
        return new DeleteLogProject();
    }

    /**
     * Create an instance of {@link ModifyAllFieldsAllowed }
     *
     */
    public ModifyAllFieldsAllowed createModifyAllFieldsAllowed() {
        return new ModifyAllFieldsAllowed();
    }

    /**
     * Create an instance of {@link GetWellCoordinatesResponse }
     *
     */
    public GetWellCoordinatesResponse createGetWellCoordinatesResponse() {
        return new GetWellCoordinatesResponse();
    }

    /**
     * Create an instance of {@link GetLogsByParameters }
     *
     */
    public GetLogsByParameters createGetLogsByParameters() {
        return new GetLogsByParameters();
    }

    /**
     * Create an instance of {@link TokenLogProjectsDocument }
     *
     */
    public TokenLogProjectsDocument createTokenLogProjectsDocument() {
        return new TokenLogProjectsDocument();
    }

    /**
     * Create an instance of {@link TokenIDNameDocument }
     *
     */
    public TokenIDNameDocument createTokenIDNameDocument() {
        return new TokenIDNameDocument();
    }

    /**
     * Create an instance of {@link GetResSubCategoryPath }
     *
     */
    public GetResSubCategoryPath createGetResSubCategoryPath() {
        return new GetResSubCategoryPath();
    }

    /**
     * Create an instance of {@link DeleteUserDocument }
     *
     */
    public DeleteUserDocument createDeleteUserDocument() {
        return new DeleteUserDocument();
    }

    /**
     * Create an instance of {@link GetWellsCountByWSID }
     *
     */
    public GetWellsCountByWSID createGetWellsCountByWSID() {
        return new GetWellsCountByWSID();
    }

    /**
     * Create an instance of {@link GetCategorysExByWellIDResponse }
     *
     */
    public GetCategorysExByWellIDResponse createGetCategorysExByWellIDResponse() {
        return new GetCategorysExByWellIDResponse();
    }

    /**
     * Create an instance of {@link TokenOperationDateDocument }
     *
     */
    public TokenOperationDateDocument createTokenOperationDateDocument() {
        return new TokenOperationDateDocument();
    }

    /**
     * Create an instance of {@link GetLogProjectsResponse }
     *
     */
    public GetLogProjectsResponse createGetLogProjectsResponse() {
        return new GetLogProjectsResponse();
    }

    /**
     * Create an instance of {@link DeleteResSubFile }
     *
     */
    public DeleteResSubFile createDeleteResSubFile() {
        return new DeleteResSubFile();
    }

    /**
     * Create an instance of {@link ChangeCurveUnit }
     *
     */
    public ChangeCurveUnit createChangeCurveUnit() {
        return new ChangeCurveUnit();
    }

    /**
     * Create an instance of {@link GetParaCardByName }
     *
     */
    public GetParaCardByName createGetParaCardByName() {
        return new GetParaCardByName();
    }

    /**
     * Create an instance of {@link LogDocInfo }
     *
     */
    public LogDocInfo createLogDocInfo() {
        return new LogDocInfo();
    }

    /**
     * Create an instance of {@link GetTableInfoFull }
     *
     */
    public GetTableInfoFull createGetTableInfoFull() {
        return new GetTableInfoFull();
    }

    /**
     * Create an instance of {@link OverwriteTableRecords }
     *
     */
    public OverwriteTableRecords createOverwriteTableRecords() {
        return new OverwriteTableRecords();
    }

    /**
     * Create an instance of {@link GetLogsByUserIDResponse }
     *
     */
    public GetLogsByUserIDResponse createGetLogsByUserIDResponse() {
        return new GetLogsByUserIDResponse();
    }

    /**
     * Create an instance of {@link ShiftCurveDepth }
     *
     */
    public ShiftCurveDepth createShiftCurveDepth() {
        return new ShiftCurveDepth();
    }

    /**
     * Create an instance of {@link TokenWorkSpaceDocument }
     *
     */
    public TokenWorkSpaceDocument createTokenWorkSpaceDocument() {
        return new TokenWorkSpaceDocument();
    }

    /**
     * Create an instance of {@link GetDocInfoDocument }
     *
     */
    public GetDocInfoDocument createGetDocInfoDocument() {
        return new GetDocInfoDocument();
    }

    /**
     * Create an instance of {@link DeleteTable }
     *
     */
    public DeleteTable createDeleteTable() {
        return new DeleteTable();
    }

    /**
     * Create an instance of {@link TokenTableRecordsGet }
     *
     */
    public TokenTableRecordsGet createTokenTableRecordsGet() {
        return new TokenTableRecordsGet();
    }

    /**
     * Create an instance of {@link GetCategoryTestBatchResponse }
     *
     */
    public GetCategoryTestBatchResponse createGetCategoryTestBatchResponse() {
        return new GetCategoryTestBatchResponse();
    }

    /**
     * Create an instance of {@link GetLoggingInfoListResponse }
     *
     */
    public GetLoggingInfoListResponse createGetLoggingInfoListResponse() {
        return new GetLoggingInfoListResponse();
    }

    /**
     * Create an instance of {@link GetCurve1DSize }
     *
     */
    public GetCurve1DSize createGetCurve1DSize() {
        return new GetCurve1DSize();
    }

    /**
     * Create an instance of {@link AddResSubCategoryResponse }
     *
     */
    public AddResSubCategoryResponse createAddResSubCategoryResponse() {
        return new AddResSubCategoryResponse();
    }

    /**
     * Create an instance of {@link ReadCurve3DZipDataResponse }
     *
     */
    public ReadCurve3DZipDataResponse createReadCurve3DZipDataResponse() {
        return new ReadCurve3DZipDataResponse();
    }

    /**
     * Create an instance of {@link TokenTableRecordsAdd }
     *
     */
    public TokenTableRecordsAdd createTokenTableRecordsAdd() {
        return new TokenTableRecordsAdd();
    }

    /**
     * Same pattern as the documented methods: a new, empty GetCurveInfoListResponseDocument on
     * every call.
     */
    public GetCurveInfoListResponseDocument createGetCurveInfoListResponseDocument() {
        return new GetCurveInfoListResponseDocument();
    }

    /**
     * Create an instance of {@link TokenOperationTypeDocument }
     *
     */
    public TokenOperationTypeDocument createTokenOperationTypeDocument() {
        return new TokenOperationTypeDocument();
    }

    /**
     * Create an instance of {@link UpdateDqTestClient }
     *
     */
    public UpdateDqTestClient createUpdateDqTestClient() {
        return new UpdateDqTestClient();
    }

    /**
     * Create an instance of {@link ReadWellAllowed }
     *
     */
    public ReadWellAllowed createReadWellAllowed() {
        return new ReadWellAllowed();
    }

    /**
     * Create an instance of {@link GetLogsResponse }
     *
     */
    public GetLogsResponse createGetLogsResponse() {
        return new GetLogsResponse();
    }

    /**
     * Create an instance of {@link CopyTableTo }
     *
     */
    public CopyTableTo createCopyTableTo() {
        return new CopyTableTo();
    }

    /**
     * Create an instance of {@link DeleteDocInfo }
     *
     */
    public DeleteDocInfo createDeleteDocInfo() {
        return new DeleteDocInfo();
    }

    /**
     * Create an instance of {@link DeleteWellsResponse }
     *
     */
    public DeleteWellsResponse createDeleteWellsResponse() {
        return new DeleteWellsResponse();
    }

    /**
     * Create an instance of {@link DeleteCurve1Ds }
     *
     */
    public DeleteCurve1Ds createDeleteCurve1Ds() {
        return new DeleteCurve1Ds();
    }

    /**
     * Create an instance of {@link GetTableInfoResponseDocument }
     *
     */
    public GetTableInfoResponseDocument createGetTableInfoResponseDocument() {
        return new GetTableInfoResponseDocument();
    }

    /**
     * Create an instance of {@link RenameResFile }
     *
     */
    public RenameResFile createRenameResFile() {
        return new RenameResFile();
    }

    /**
     * Create an instance of {@link DeleteWorkSpaceByNameResponse }
     *
     */
    public DeleteWorkSpaceByNameResponse createDeleteWorkSpaceByNameResponse() {
        return new DeleteWorkSpaceByNameResponse();
    }

    /**
     * Create an instance of {@link GetCurve2DInfoReponseDocument }
     *
     */
    public GetCurve2DInfoReponseDocument createGetCurve2DInfoReponseDocument() {
        return new GetCurve2DInfoReponseDocument();
    }

    /**
     * Create an instance of {@link GetWellInfo1ResponseDocument }
     *
     */
    public GetWellInfo1ResponseDocument createGetWellInfo1ResponseDocument() {
        return new GetWellInfo1ResponseDocument();
    }

    /**
     * Create an instance of {@link WriteCurve1DDataResponse }
     *
     */
    public WriteCurve1DDataResponse createWriteCurve1DDataResponse() {
        return new WriteCurve1DDataResponse();
    }

    /**
     * Create an instance of {@link UpdatePriviligesByFieldIDResponse }
     *
     */
    public UpdatePriviligesByFieldIDResponse createUpdatePriviligesByFieldIDResponse() {
        return new UpdatePriviligesByFieldIDResponse();
    }

    /**
     * Create an instance of {@link GetCategoryExtListResonseDocument }
     *
     */
    public GetCategoryExtListResonseDocument createGetCategoryExtListResonseDocument() {
        return new GetCategoryExtListResonseDocument();
    }

    /**
     * Create an instance of {@link Log }
     *
     */
    public Log createLog() {
        return new Log();
    }

    /**
     * Create an instance of {@link DeleteResFile }
     *
     */
    public DeleteResFile createDeleteResFile() {
        return new DeleteResFile();
    }

    /**
     * Create an instance of {@link AddCurve1DInfo }
     *
     */
    public AddCurve1DInfo createAddCurve1DInfo() {
        return new AddCurve1DInfo();
    }

    /**
     * Same pattern as the documented methods: a new, empty AddCurve3DInfo on every call.
     */
    public AddCurve3DInfo createAddCurve3DInfo() {
        return new AddCurve3DInfo();
    }

    /**
     * Create an instance of {@link GetResCateFileResponse }
     *
     */
    public GetResCateFileResponse createGetResCateFileResponse() {
        return new GetResCateFileResponse();
    }

    /**
     * Create an instance of {@link RenameCurve }
     *
     */
    public RenameCurve createRenameCurve() {
        return new RenameCurve();
    }

    /**
     * Create an instance of {@link ReadCurve1DBodyData }
     *
     */
    public ReadCurve1DBodyData createReadCurve1DBodyData() {
        return new ReadCurve1DBodyData();
    }

    /**
     * Create an instance of {@link GetGroupResponseDocument }
     *
     */
    public GetGroupResponseDocument createGetGroupResponseDocument() {
        return new GetGroupResponseDocument();
    }

    /**
     * Create an instance of {@link ReadResourceBlob }
     *
     */
    public ReadResourceBlob createReadResourceBlob() {
        return new ReadResourceBlob();
    }

    /**
     * Create an instance of {@link DeleteWellInfo1Response }
     *
     */
    public DeleteWellInfo1Response createDeleteWellInfo1Response() {
        return new DeleteWellInfo1Response();
    }

    /**
     * Create an instance of {@link AddResSubCateFile }
     *
     */
    public AddResSubCateFile createAddResSubCateFile() {
        return new AddResSubCateFile();
    }

    /**
     * Create an instance of {@link UpdateTableInfo }
     *
     */
    public UpdateTableInfo createUpdateTableInfo() {
        return new UpdateTableInfo();
    }

    /**
     * Create an instance of {@link TokenGroupUserLinkDocument }
     *
     */
    public TokenGroupUserLinkDocument createTokenGroupUserLinkDocument() {
        return new TokenGroupUserLinkDocument();
    }

    /**
     * Create an instance of {@link UpdateResSubFile }
     *
     */
    public UpdateResSubFile createUpdateResSubFile() {
        return new UpdateResSubFile();
    }

    /**
     * Create an instance of {@link TruncateCurve3D }
     *
     */
    public TruncateCurve3D createTruncateCurve3D() {
        // This is the last plain factory; the methods after it wrap an existing value in a named
        // element instead of creating a bare object.
        return new TruncateCurve3D();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWellInfo1 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWellInfo1")
    public JAXBElement<AddWellInfo1> createAddWellInfo1(AddWellInfo1 value) {
        // The third argument is the declaration scope; JAXBElement treats null as GlobalScope,
        // which matches the default scope of the annotation above. The declared type must be the
        // same class as the generic parameter. Marshalling compares the value's runtime class
        // against it and adds an xsi:type attribute when they differ, e.g. for a subclass. A null
        // value gives an element whose isNil() is true, and it is written as an xsi:nil element
        // rather than left out.
        return new JAXBElement<>(_AddWellInfo1_QNAME, AddWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoResponse")
    public JAXBElement<GetCurve3DInfoResponse> createGetCurve3DInfoResponse(GetCurve3DInfoResponse value) {
        // Response types go through the same declaration so that a reply body can be unmarshalled
        // into a JAXBElement and read with getValue(). The element name here has to match the one
        // the service sends, or the reply is not recognised.
        return new JAXBElement<>(_GetCurve3DInfoResponse_QNAME, GetCurve3DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTableResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTableResponse")
    public JAXBElement<DeleteTableResponse> createDeleteTableResponse(DeleteTableResponse value) {
        // Same rule as the other element methods: the QName constant and the annotation name must
        // stay identical, here "deleteTableResponse".
        return new JAXBElement<>(_DeleteTableResponse_QNAME, DeleteTableResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogProjectResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteLogProjectResponse")
    public JAXBElement<DeleteLogProjectResponse> createDeleteLogProjectResponse(DeleteLogProjectResponse value) {
        return new JAXBElement<>(_DeleteLogProjectResponse_QNAME, DeleteLogProjectResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableRecords }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableRecords")
    public JAXBElement<GetTableRecords> createGetTableRecords(GetTableRecords value) {
        // The value is held by reference, not copied. Changes made to the GetTableRecords object
        // after this call appear when the element is marshalled.
        return new JAXBElement<>(_GetTableRecords_QNAME, GetTableRecords.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkspaceByName }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWorkspaceByName")
    public JAXBElement<GetWorkspaceByName> createGetWorkspaceByName(GetWorkspaceByName value) {
        return new JAXBElement<>(_GetWorkspaceByName_QNAME, GetWorkspaceByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "loginResponse")
    public JAXBElement<LoginResponse> createLoginResponse(LoginResponse value) {
        // The element name is "loginResponse", so unmarshalling a reply maps it back to
        // LoginResponse only through this declaration.
        return new JAXBElement<>(_LoginResponse_QNAME, LoginResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryNames }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryNames")
    public JAXBElement<GetResCategoryNames> createGetResCategoryNames(GetResCategoryNames value) {
        return new JAXBElement<>(_GetResCategoryNames_QNAME, GetResCategoryNames.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellByID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellByID")
    public JAXBElement<GetWellByID> createGetWellByID(GetWellByID value) {
        return new JAXBElement<>(_GetWellByID_QNAME, GetWellByID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceByNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceByNameResponse")
    public JAXBElement<DeleteWorkSpaceByNameResponse> createDeleteWorkSpaceByNameResponse(DeleteWorkSpaceByNameResponse value) {
        // The constant, annotation and class all keep the "WorkSpace" spelling with a capital S;
        // changing only one of them splits the mapping.
        return new JAXBElement<>(_DeleteWorkSpaceByNameResponse_QNAME, DeleteWorkSpaceByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupByName }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupByName")
    public JAXBElement<GetGroupByName> createGetGroupByName(GetGroupByName value) {
        return new JAXBElement<>(_GetGroupByName_QNAME, GetGroupByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddDocInfoResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addDocInfoResponse")
    public JAXBElement<AddDocInfoResponse> createAddDocInfoResponse(AddDocInfoResponse value) {
        return new JAXBElement<>(_AddDocInfoResponse_QNAME, AddDocInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroupResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupResponse")
    public JAXBElement<AddGroupResponse> createAddGroupResponse(AddGroupResponse value) {
        return new JAXBElement<>(_AddGroupResponse_QNAME, AddGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByUserID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByUserID")
    public JAXBElement<GetGroupUserLinkByUserID> createGetGroupUserLinkByUserID(GetGroupUserLinkByUserID value) {
        return new JAXBElement<>(_GetGroupUserLinkByUserID_QNAME, GetGroupUserLinkByUserID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFileCount }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFileCount")
    public JAXBElement<GetResCateFileCount> createGetResCateFileCount(GetResCateFileCount value) {
        // Only the types with an @XmlElementDecl method here get a global element name from this
        // registry. Types without one are known to the context only through the plain create
        // methods above.
        return new JAXBElement<>(_GetResCateFileCount_QNAME, GetResCateFileCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfo")
    public JAXBElement<GetCurve3DInfo> createGetCurve3DInfo(GetCurve3DInfo value) {
        return new JAXBElement<>(_GetCurve3DInfo_QNAME, GetCurve3DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCategoryResponse")
    public JAXBElement<UpdateCategoryResponse> createUpdateCategoryResponse(UpdateCategoryResponse value) {
        return new JAXBElement<>(_UpdateCategoryResponse_QNAME, UpdateCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves2D }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves2D")
    public JAXBElement<RenameCurves2D> createRenameCurves2D(RenameCurves2D value) {
        // The digit in "renameCurves2D" is part of the element name, and case and digits must
        // match exactly for the element to be recognised.
        return new JAXBElement<>(_RenameCurves2D_QNAME, RenameCurves2D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComTblTemptFilesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getComTblTemptFilesResponse")
    public JAXBElement<GetComTblTemptFilesResponse> createGetComTblTemptFilesResponse(GetComTblTemptFilesResponse value) {
        return new JAXBElement<>(_GetComTblTemptFilesResponse_QNAME, GetComTblTemptFilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFilesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFilesResponse")
    public JAXBElement<GetResCateFilesResponse> createGetResCateFilesResponse(GetResCateFilesResponse value) {
        return new JAXBElement<>(_GetResCateFilesResponse_QNAME, GetResCateFilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWells }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWells")
    public JAXBElement<DeleteWells> createDeleteWells(DeleteWells value) {
        // The JAXBElement keeps a reference to the given DeleteWells rather than a copy, so later
        // changes to it are marshalled too. The element's name can be changed afterwards only
        // through the JAXBElement itself, not through the constant.
        return new JAXBElement<>(_DeleteWells_QNAME, DeleteWells.class, null, value);
    }

    /**
     * Create an instance of {@link ReadParaCardBlobResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readParaCardBlobResponse")
    public JAXBElement<ReadParaCardBlobResponse> createReadParaCardBlobResponse(ReadParaCardBlobResponse value) {
        // A null scope makes this a global element declaration rather than one local to an
        // enclosing type. A null value still produces a JAXBElement, and JAXBElement.isNil() then
        // reports true.
        return new JAXBElement<ReadParaCardBlobResponse>(_ReadParaCardBlobResponse_QNAME, ReadParaCardBlobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteWell }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWell")
    public JAXBElement<DeleteWell> createDeleteWell(DeleteWell value) {
        // The declared type is fixed to DeleteWell.class. If the value is a subclass, JAXB
        // marshals it with an xsi:type attribute instead of the plain element.
        return new JAXBElement<DeleteWell>(_DeleteWell_QNAME, DeleteWell.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve3DDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3DDataResponse")
    public JAXBElement<WriteCurve3DDataResponse> createWriteCurve3DDataResponse(WriteCurve3DDataResponse value) {
        return new JAXBElement<WriteCurve3DDataResponse>(_WriteCurve3DDataResponse_QNAME, WriteCurve3DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetUsersInSameGroup }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getUsersInSameGroup")
    public JAXBElement<GetUsersInSameGroup> createGetUsersInSameGroup(GetUsersInSameGroup value) {
        return new JAXBElement<GetUsersInSameGroup>(_GetUsersInSameGroup_QNAME, GetUsersInSameGroup.class, null, value);
    }

    /**
     * Create an instance of {@link SaveCurve2DAsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve2dAsResponse")
    public JAXBElement<SaveCurve2DAsResponse> createSaveCurve2DAsResponse(SaveCurve2DAsResponse value) {
        return new JAXBElement<SaveCurve2DAsResponse>(_SaveCurve2DAsResponse_QNAME, SaveCurve2DAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link AddResSubCategoryResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCategoryResponse")
    public JAXBElement<AddResSubCategoryResponse> createAddResSubCategoryResponse(AddResSubCategoryResponse value) {
        return new JAXBElement<AddResSubCategoryResponse>(_AddResSubCategoryResponse_QNAME, AddResSubCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetAllWorkspacesByNameResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesByNameResponse")
    public JAXBElement<GetAllWorkspacesByNameResponse> createGetAllWorkspacesByNameResponse(GetAllWorkspacesByNameResponse value) {
        return new JAXBElement<GetAllWorkspacesByNameResponse>(_GetAllWorkspacesByNameResponse_QNAME, GetAllWorkspacesByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve3DDepthResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3dDepthResponse")
    public JAXBElement<WriteCurve3DDepthResponse> createWriteCurve3DDepthResponse(WriteCurve3DDepthResponse value) {
        return new JAXBElement<WriteCurve3DDepthResponse>(_WriteCurve3DDepthResponse_QNAME, WriteCurve3DDepthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link AddCategory }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCategory")
    public JAXBElement<AddCategory> createAddCategory(AddCategory value) {
        return new JAXBElement<AddCategory>(_AddCategory_QNAME, AddCategory.class, null, value);
    }

    /**
     * Create an instance of {@link SaveDocAsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveDocAsResponse")
    public JAXBElement<SaveDocAsResponse> createSaveDocAsResponse(SaveDocAsResponse value) {
        return new JAXBElement<SaveDocAsResponse>(_SaveDocAsResponse_QNAME, SaveDocAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ModifyAllFieldsAllowed }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllFieldsAllowed")
    public JAXBElement<ModifyAllFieldsAllowed> createModifyAllFieldsAllowed(ModifyAllFieldsAllowed value) {
        return new JAXBElement<ModifyAllFieldsAllowed>(_ModifyAllFieldsAllowed_QNAME, ModifyAllFieldsAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link GetResFileSortFilePath }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFileSortFilePath")
    public JAXBElement<GetResFileSortFilePath> createGetResFileSortFilePath(GetResFileSortFilePath value) {
        return new JAXBElement<GetResFileSortFilePath>(_GetResFileSortFilePath_QNAME, GetResFileSortFilePath.class, null, value);
    }

    /**
     * Create an instance of {@link SetUserRankByIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "setUserRankByIDResponse")
    public JAXBElement<SetUserRankByIDResponse> createSetUserRankByIDResponse(SetUserRankByIDResponse value) {
        return new JAXBElement<SetUserRankByIDResponse>(_SetUserRankByIDResponse_QNAME, SetUserRankByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteParaCard }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteParaCard")
    public JAXBElement<DeleteParaCard> createDeleteParaCard(DeleteParaCard value) {
        return new JAXBElement<DeleteParaCard>(_DeleteParaCard_QNAME, DeleteParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteWellsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellsResponse")
    public JAXBElement<DeleteWellsResponse> createDeleteWellsResponse(DeleteWellsResponse value) {
        return new JAXBElement<DeleteWellsResponse>(_DeleteWellsResponse_QNAME, DeleteWellsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetAllWorkspacesInOrder }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesInOrder")
    public JAXBElement<GetAllWorkspacesInOrder> createGetAllWorkspacesInOrder(GetAllWorkspacesInOrder value) {
        return new JAXBElement<GetAllWorkspacesInOrder>(_GetAllWorkspacesInOrder_QNAME, GetAllWorkspacesInOrder.class, null, value);
    }

    /**
     * Create an instance of {@link RenameCurves3D }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves3D")
    public JAXBElement<RenameCurves3D> createRenameCurves3D(RenameCurves3D value) {
        return new JAXBElement<RenameCurves3D>(_RenameCurves3D_QNAME, RenameCurves3D.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteResSubFile }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResSubFile")
    public JAXBElement<DeleteResSubFile> createDeleteResSubFile(DeleteResSubFile value) {
        return new JAXBElement<DeleteResSubFile>(_DeleteResSubFile_QNAME, DeleteResSubFile.class, null, value);
    }

    /**
     * Create an instance of {@link GetResSubFileCount }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFileCount")
    public JAXBElement<GetResSubFileCount> createGetResSubFileCount(GetResSubFileCount value) {
        return new JAXBElement<GetResSubFileCount>(_GetResSubFileCount_QNAME, GetResSubFileCount.class, null, value);
    }

    /**
     * Create an instance of {@link GetCategorysPartByWellID }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysPartByWellID")
    public JAXBElement<GetCategorysPartByWellID> createGetCategorysPartByWellID(GetCategorysPartByWellID value) {
        return new JAXBElement<GetCategorysPartByWellID>(_GetCategorysPartByWellID_QNAME, GetCategorysPartByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link GetCurve2DInfoList2 }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoList2")
    public JAXBElement<GetCurve2DInfoList2> createGetCurve2DInfoList2(GetCurve2DInfoList2 value) {
        return new JAXBElement<GetCurve2DInfoList2>(_GetCurve2DInfoList2_QNAME, GetCurve2DInfoList2.class, null, value);
    }

    /**
     * Create an instance of {@link GetDocInfoList2Response }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoList2Response")
    public JAXBElement<GetDocInfoList2Response> createGetDocInfoList2Response(GetDocInfoList2Response value) {
        return new JAXBElement<GetDocInfoList2Response>(_GetDocInfoList2Response_QNAME, GetDocInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteGroupUserLinkByGroupIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByGroupIDResponse")
    public JAXBElement<DeleteGroupUserLinkByGroupIDResponse> createDeleteGroupUserLinkByGroupIDResponse(DeleteGroupUserLinkByGroupIDResponse value) {
        return new JAXBElement<DeleteGroupUserLinkByGroupIDResponse>(_DeleteGroupUserLinkByGroupIDResponse_QNAME, DeleteGroupUserLinkByGroupIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve1DData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dData")
    public JAXBElement<WriteCurve1DData> createWriteCurve1DData(WriteCurve1DData value) {
        return new JAXBElement<WriteCurve1DData>(_WriteCurve1DData_QNAME, WriteCurve1DData.class, null, value);
    }

    /**
     * Create an instance of {@link GetLoggingInfoListResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLoggingInfoListResponse")
    public JAXBElement<GetLoggingInfoListResponse> createGetLoggingInfoListResponse(GetLoggingInfoListResponse value) {
        return new JAXBElement<GetLoggingInfoListResponse>(_GetLoggingInfoListResponse_QNAME, GetLoggingInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteCurve3DsResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3DsResponse")
    public JAXBElement<DeleteCurve3DsResponse> createDeleteCurve3DsResponse(DeleteCurve3DsResponse value) {
        // Each factory method only wraps the given value. It doesn't copy it, so later changes to
        // the value show up in the JAXBElement.
        return new JAXBElement<DeleteCurve3DsResponse>(_DeleteCurve3DsResponse_QNAME, DeleteCurve3DsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ReadTableData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readTableData")
    public JAXBElement<ReadTableData> createReadTableData(ReadTableData value) {
        return new JAXBElement<ReadTableData>(_ReadTableData_QNAME, ReadTableData.class, null, value);
    }

    /**
     * Create an instance of {@link GetParaCardsType }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsType")
    public JAXBElement<GetParaCardsType> createGetParaCardsType(GetParaCardsType value) {
        return new JAXBElement<GetParaCardsType>(_GetParaCardsType_QNAME, GetParaCardsType.class, null, value);
    }

    /**
     * Create an instance of {@link GetLikelyExtCategoryCount }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategoryCount")
    public JAXBElement<GetLikelyExtCategoryCount> createGetLikelyExtCategoryCount(GetLikelyExtCategoryCount value) {
        return new JAXBElement<GetLikelyExtCategoryCount>(_GetLikelyExtCategoryCount_QNAME, GetLikelyExtCategoryCount.class, null, value);
    }

    /**
     * Create an instance of {@link ReadCurve3DDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DDataResponse")
    public JAXBElement<ReadCurve3DDataResponse> createReadCurve3DDataResponse(ReadCurve3DDataResponse value) {
        return new JAXBElement<ReadCurve3DDataResponse>(_ReadCurve3DDataResponse_QNAME, ReadCurve3DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve2DBodyDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dBodyDataResponse")
    public JAXBElement<WriteCurve2DBodyDataResponse> createWriteCurve2DBodyDataResponse(WriteCurve2DBodyDataResponse value) {
        return new JAXBElement<WriteCurve2DBodyDataResponse>(_WriteCurve2DBodyDataResponse_QNAME, WriteCurve2DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteTableDataResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeTableDataResponse")
    public JAXBElement<WriteTableDataResponse> createWriteTableDataResponse(WriteTableDataResponse value) {
        return new JAXBElement<WriteTableDataResponse>(_WriteTableDataResponse_QNAME, WriteTableDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ReadCurve3DDataInDepthResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DDataInDepthResponse")
    public JAXBElement<ReadCurve3DDataInDepthResponse> createReadCurve3DDataInDepthResponse(ReadCurve3DDataInDepthResponse value) {
        return new JAXBElement<ReadCurve3DDataInDepthResponse>(_ReadCurve3DDataInDepthResponse_QNAME, ReadCurve3DDataInDepthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetCategoryCountResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryCountResponse")
    public JAXBElement<GetCategoryCountResponse> createGetCategoryCountResponse(GetCategoryCountResponse value) {
        // The QName constant passed here must carry the same local name as this method's
        // @XmlElementDecl, "getCategoryCountResponse". A mismatch would make the name JAXB writes
        // on marshal differ from the one it accepts on unmarshal.
        return new JAXBElement<GetCategoryCountResponse>(_GetCategoryCountResponse_QNAME, GetCategoryCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetWellInfo2Response }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2Response")
    public JAXBElement<GetWellInfo2Response> createGetWellInfo2Response(GetWellInfo2Response value) {
        return new JAXBElement<GetWellInfo2Response>(_GetWellInfo2Response_QNAME, GetWellInfo2Response.class, null, value);
    }

    /**
     * Create an instance of {@link AddGroupUserLink }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupUserLink")
    public JAXBElement<AddGroupUserLink> createAddGroupUserLink(AddGroupUserLink value) {
        return new JAXBElement<AddGroupUserLink>(_AddGroupUserLink_QNAME, AddGroupUserLink.class, null, value);
    }

    /**
     * Create an instance of {@link ReadWellAllowed }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWellAllowed")
    public JAXBElement<ReadWellAllowed> createReadWellAllowed(ReadWellAllowed value) {
        return new JAXBElement<ReadWellAllowed>(_ReadWellAllowed_QNAME, ReadWellAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link GetResCateFileResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFileResponse")
    public JAXBElement<GetResCateFileResponse> createGetResCateFileResponse(GetResCateFileResponse value) {
        return new JAXBElement<GetResCateFileResponse>(_GetResCateFileResponse_QNAME, GetResCateFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetResCategorySortFilePathResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategorySortFilePathResponse")
    public JAXBElement<GetResCategorySortFilePathResponse> createGetResCategorySortFilePathResponse(GetResCategorySortFilePathResponse value) {
        return new JAXBElement<GetResCategorySortFilePathResponse>(_GetResCategorySortFilePathResponse_QNAME, GetResCategorySortFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link WriteCurve3DData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3DData")
    public JAXBElement<WriteCurve3DData> createWriteCurve3DData(WriteCurve3DData value) {
        return new JAXBElement<WriteCurve3DData>(_WriteCurve3DData_QNAME, WriteCurve3DData.class, null, value);
    }

    /**
     * Create an instance of {@link RenameCategoryResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCategoryResponse")
    public JAXBElement<RenameCategoryResponse> createRenameCategoryResponse(RenameCategoryResponse value) {
        return new JAXBElement<RenameCategoryResponse>(_RenameCategoryResponse_QNAME, RenameCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link ReadCurve2DBodyData }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2DBodyData")
    public JAXBElement<ReadCurve2DBodyData> createReadCurve2DBodyData(ReadCurve2DBodyData value) {
        return new JAXBElement<ReadCurve2DBodyData>(_ReadCurve2DBodyData_QNAME, ReadCurve2DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link GetCurve1DSizeResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1dSizeResponse")
    public JAXBElement<GetCurve1DSizeResponse> createGetCurve1DSizeResponse(GetCurve1DSizeResponse value) {
        // The element name "getCurve1dSizeResponse" uses a lowercase "d" while the class is
        // GetCurve1DSizeResponse. The string must follow the element, not the class name.
        return new JAXBElement<GetCurve1DSizeResponse>(_GetCurve1DSizeResponse_QNAME, GetCurve1DSizeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link GetCategorysCountByWellIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysCountByWellIDResponse")
    public JAXBElement<GetCategorysCountByWellIDResponse> createGetCategorysCountByWellIDResponse(GetCategorysCountByWellIDResponse value) {
        return new JAXBElement<GetCategorysCountByWellIDResponse>(_GetCategorysCountByWellIDResponse_QNAME, GetCategorysCountByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link SaveTableAs }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveTableAs")
    public JAXBElement<SaveTableAs> createSaveTableAs(SaveTableAs value) {
        return new JAXBElement<SaveTableAs>(_SaveTableAs_QNAME, SaveTableAs.class, null, value);
    }

    /**
     * Create an instance of {@link DeleteGroupUserLinkByUserIDResponse }
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByUserIDResponse")
    public JAXBElement<DeleteGroupUserLinkByUserIDResponse> createDeleteGroupUserLinkByUserIDResponse(DeleteGroupUserLinkByUserIDResponse value) {
        return new JAXBElement<DeleteGroupUserLinkByUserIDResponse>(_DeleteGroupUserLinkByUserIDResponse_QNAME, DeleteGroupUserLinkByUserIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfoListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoListResponse")
    public JAXBElement<GetCurve2DInfoListResponse> createGetCurve2DInfoListResponse(GetCurve2DInfoListResponse value) {
        // Scope null makes this a global element, not one local to an enclosing type. The declared
        // type is given explicitly and the value is stored as passed. A null value is accepted,
        // and JAXBElement.isNil() then reports true.
        return new JAXBElement<GetCurve2DInfoListResponse>(_GetCurve2DInfoListResponse_QNAME, GetCurve2DInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplateName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplateName")
    public JAXBElement<CreateSpecificTableByTemplateName> createCreateSpecificTableByTemplateName(CreateSpecificTableByTemplateName value) {
        // The doubled "Create" comes from prefixing the class name with "create". JAXB finds this
        // method through @XmlElementDecl, not by its name.
        return new JAXBElement<CreateSpecificTableByTemplateName>(_CreateSpecificTableByTemplateName_QNAME, CreateSpecificTableByTemplateName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DBodyData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1DBodyData")
    public JAXBElement<ReadCurve1DBodyData> createReadCurve1DBodyData(ReadCurve1DBodyData value) {
        return new JAXBElement<ReadCurve1DBodyData>(_ReadCurve1DBodyData_QNAME, ReadCurve1DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpace }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpace")
    public JAXBElement<DeleteWorkSpace> createDeleteWorkSpace(DeleteWorkSpace value) {
        // The annotation's "deleteWorkSpace" must equal the local part of _DeleteWorkSpace_QNAME,
        // capital "S" included.
        return new JAXBElement<DeleteWorkSpace>(_DeleteWorkSpace_QNAME, DeleteWorkSpace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupByName")
    public JAXBElement<DeleteGroupByName> createDeleteGroupByName(DeleteGroupByName value) {
        return new JAXBElement<DeleteGroupByName>(_DeleteGroupByName_QNAME, DeleteGroupByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShiftCurveDepth }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "shiftCurveDepth")
    public JAXBElement<ShiftCurveDepth> createShiftCurveDepth(ShiftCurveDepth value) {
        return new JAXBElement<ShiftCurveDepth>(_ShiftCurveDepth_QNAME, ShiftCurveDepth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserByName")
    public JAXBElement<GetUserByName> createGetUserByName(GetUserByName value) {
        // Marshalling writes the QName stored in the JAXBElement, while unmarshalling recognises
        // the annotation's name. If this annotation and _GetUserByName_QNAME disagree, a value
        // will not survive a round trip.
        return new JAXBElement<GetUserByName>(_GetUserByName_QNAME, GetUserByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1dData")
    public JAXBElement<ReadCurve1DData> createReadCurve1DData(ReadCurve1DData value) {
        // The annotation spells "readCurve1dData" the same way as _ReadCurve1DData_QNAME. Only the
        // Java identifiers use "1D".
        return new JAXBElement<ReadCurve1DData>(_ReadCurve1DData_QNAME, ReadCurve1DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve1D }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve1D")
    public JAXBElement<TruncateCurve1D> createTruncateCurve1D(TruncateCurve1D value) {
        return new JAXBElement<TruncateCurve1D>(_TruncateCurve1D_QNAME, TruncateCurve1D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve3DInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve3DInfo")
    public JAXBElement<UpdateCurve3DInfo> createUpdateCurve3DInfo(UpdateCurve3DInfo value) {
        return new JAXBElement<UpdateCurve3DInfo>(_UpdateCurve3DInfo_QNAME, UpdateCurve3DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviligesByFieldIDResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviligesByFieldIDResponse")
    public JAXBElement<GetPriviligesByFieldIDResponse> createGetPriviligesByFieldIDResponse(GetPriviligesByFieldIDResponse value) {
        // The annotation carries the same "Priviligies" spelling as the constant. Both must be
        // kept identical.
        return new JAXBElement<GetPriviligesByFieldIDResponse>(_GetPriviligesByFieldIDResponse_QNAME, GetPriviligesByFieldIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardResponse")
    public JAXBElement<GetParaCardResponse> createGetParaCardResponse(GetParaCardResponse value) {
        return new JAXBElement<GetParaCardResponse>(_GetParaCardResponse_QNAME, GetParaCardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1Ds }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1Ds")
    public JAXBElement<DeleteCurve1Ds> createDeleteCurve1Ds(DeleteCurve1Ds value) {
        // The element name is the plural "deleteCurve1Ds". The QName passed here must carry the
        // same plural and casing.
        return new JAXBElement<DeleteCurve1Ds>(_DeleteCurve1Ds_QNAME, DeleteCurve1Ds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryPathResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryPathResponse")
    public JAXBElement<GetResSubCategoryPathResponse> createGetResSubCategoryPathResponse(GetResSubCategoryPathResponse value) {
        return new JAXBElement<GetResSubCategoryPathResponse>(_GetResSubCategoryPathResponse_QNAME, GetResSubCategoryPathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DDataInOffset }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3dDataInOffset")
    public JAXBElement<ReadCurve3DDataInOffset> createReadCurve3DDataInOffset(ReadCurve3DDataInOffset value) {
        // Both the annotation and _ReadCurve3DDataInOffset_QNAME use "readCurve3dDataInOffset",
        // with a lower-case "d". A change to one needs the same change to the other.
        return new JAXBElement<ReadCurve3DDataInOffset>(_ReadCurve3DDataInOffset_QNAME, ReadCurve3DDataInOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoByID }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoByID")
    public JAXBElement<GetDocInfoByID> createGetDocInfoByID(GetDocInfoByID value) {
        return new JAXBElement<GetDocInfoByID>(_GetDocInfoByID_QNAME, GetDocInfoByID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySetSQL }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySetSQL")
    public JAXBElement<GetExtCategorySetSQL> createGetExtCategorySetSQL(GetExtCategorySetSQL value) {
        return new JAXBElement<GetExtCategorySetSQL>(_GetExtCategorySetSQL_QNAME, GetExtCategorySetSQL.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategoryByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategoryByName")
    public JAXBElement<DeleteCategoryByName> createDeleteCategoryByName(DeleteCategoryByName value) {
        return new JAXBElement<DeleteCategoryByName>(_DeleteCategoryByName_QNAME, DeleteCategoryByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDocInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDocInfo")
    public JAXBElement<UpdateDocInfo> createUpdateDocInfo(UpdateDocInfo value) {
        return new JAXBElement<UpdateDocInfo>(_UpdateDocInfo_QNAME, UpdateDocInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellByName")
    public JAXBElement<DeleteWellByName> createDeleteWellByName(DeleteWellByName value) {
        return new JAXBElement<DeleteWellByName>(_DeleteWellByName_QNAME, DeleteWellByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DDataInDepth }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DDataInDepth")
    public JAXBElement<ReadCurve3DDataInDepth> createReadCurve3DDataInDepth(ReadCurve3DDataInDepth value) {
        // This element keeps "3D" in upper case, in both the annotation and the constant.
        return new JAXBElement<ReadCurve3DDataInDepth>(_ReadCurve3DDataInDepth_QNAME, ReadCurve3DDataInDepth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve2D }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve2D")
    public JAXBElement<TruncateCurve2D> createTruncateCurve2D(TruncateCurve2D value) {
        return new JAXBElement<TruncateCurve2D>(_TruncateCurve2D_QNAME, TruncateCurve2D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResFile }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResFile")
    public JAXBElement<UpdateResFile> createUpdateResFile(UpdateResFile value) {
        return new JAXBElement<UpdateResFile>(_UpdateResFile_QNAME, UpdateResFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResCategoryResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResCategoryResponse")
    public JAXBElement<RenameResCategoryResponse> createRenameResCategoryResponse(RenameResCategoryResponse value) {
        return new JAXBElement<RenameResCategoryResponse>(_RenameResCategoryResponse_QNAME, RenameResCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyTableToResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyTableToResponse")
    public JAXBElement<CopyTableToResponse> createCopyTableToResponse(CopyTableToResponse value) {
        return new JAXBElement<CopyTableToResponse>(_CopyTableToResponse_QNAME, CopyTableToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupsResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupsResponse")
    public JAXBElement<GetGroupsResponse> createGetGroupsResponse(GetGroupsResponse value) {
        return new JAXBElement<GetGroupsResponse>(_GetGroupsResponse_QNAME, GetGroupsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDocInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDocInfoResponse")
    public JAXBElement<UpdateDocInfoResponse> createUpdateDocInfoResponse(UpdateDocInfoResponse value) {
        return new JAXBElement<UpdateDocInfoResponse>(_UpdateDocInfoResponse_QNAME, UpdateDocInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCateFileResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCateFileResponse")
    public JAXBElement<AddResCateFileResponse> createAddResCateFileResponse(AddResCateFileResponse value) {
        return new JAXBElement<AddResCateFileResponse>(_AddResCateFileResponse_QNAME, AddResCateFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResSubCategory }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResSubCategory")
    public JAXBElement<DeleteResSubCategory> createDeleteResSubCategory(DeleteResSubCategory value) {
        return new JAXBElement<DeleteResSubCategory>(_DeleteResSubCategory_QNAME, DeleteResSubCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySQLResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySQLResponse")
    public JAXBElement<GetExtCategorySQLResponse> createGetExtCategorySQLResponse(GetExtCategorySQLResponse value) {
        return new JAXBElement<GetExtCategorySQLResponse>(_GetExtCategorySQLResponse_QNAME, GetExtCategorySQLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve3D }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve3D")
    public JAXBElement<TruncateCurve3D> createTruncateCurve3D(TruncateCurve3D value) {
        return new JAXBElement<TruncateCurve3D>(_TruncateCurve3D_QNAME, TruncateCurve3D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubFileResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResSubFileResponse")
    public JAXBElement<RenameResSubFileResponse> createRenameResSubFileResponse(RenameResSubFileResponse value) {
        return new JAXBElement<RenameResSubFileResponse>(_RenameResSubFileResponse_QNAME, RenameResSubFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateParaCardResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateParaCardResponse")
    public JAXBElement<UpdateParaCardResponse> createUpdateParaCardResponse(UpdateParaCardResponse value) {
        return new JAXBElement<UpdateParaCardResponse>(_UpdateParaCardResponse_QNAME, UpdateParaCardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWorkspace }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWorkspace")
    public JAXBElement<AddWorkspace> createAddWorkspace(AddWorkspace value) {
        // The annotation's "addWorkspace" has a lower-case "s", matching _AddWorkspace_QNAME. It
        // differs from deleteWorkSpace on purpose.
        return new JAXBElement<AddWorkspace>(_AddWorkspace_QNAME, AddWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "DeleteUserResponse")
    public JAXBElement<DeleteUserResponse> createDeleteUserResponse(DeleteUserResponse value) {
        // This element name also starts with an upper-case letter, like GetUserByName. The QName
        // passed here must have exactly this local part and the same namespace.
        return new JAXBElement<DeleteUserResponse>(_DeleteUserResponse_QNAME, DeleteUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCategory }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCategory")
    public JAXBElement<UpdateCategory> createUpdateCategory(UpdateCategory value) {
        return new JAXBElement<UpdateCategory>(_UpdateCategory_QNAME, UpdateCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResCategoryResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResCategoryResponse")
    public JAXBElement<DeleteResCategoryResponse> createDeleteResCategoryResponse(DeleteResCategoryResponse value) {
        return new JAXBElement<DeleteResCategoryResponse>(_DeleteResCategoryResponse_QNAME, DeleteResCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllWorkspacesByName }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesByName")
    public JAXBElement<GetAllWorkspacesByName> createGetAllWorkspacesByName(GetAllWorkspacesByName value) {
        // "Workspaces" here has a lower-case "s". Keep it as written so it matches the element the
        // service sends.
        return new JAXBElement<GetAllWorkspacesByName>(_GetAllWorkspacesByName_QNAME, GetAllWorkspacesByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateNamesResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateNamesResponse")
    public JAXBElement<GetResSubCateNamesResponse> createGetResSubCateNamesResponse(GetResSubCateNamesResponse value) {
        return new JAXBElement<GetResSubCateNamesResponse>(_GetResSubCateNamesResponse_QNAME, GetResSubCateNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWellInfo1 }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWellInfo1")
    public JAXBElement<UpdateWellInfo1> createUpdateWellInfo1(UpdateWellInfo1 value) {
        // The trailing "1" is part of both the element name and the class name. The QName passed
        // here must include it.
        return new JAXBElement<UpdateWellInfo1>(_UpdateWellInfo1_QNAME, UpdateWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurve }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurve")
    public JAXBElement<RenameCurve> createRenameCurve(RenameCurve value) {
        // The annotation name must equal the local part of _RenameCurve_QNAME. Otherwise
        // renameCurve elements are read under one name and written under another.
        return new JAXBElement<RenameCurve>(_RenameCurve_QNAME, RenameCurve.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve1DInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve1DInfo")
    public JAXBElement<AddCurve1DInfo> createAddCurve1DInfo(AddCurve1DInfo value) {
        // The QName passed here and the annotation's "addCurve1DInfo" must agree on namespace and
        // local part, including the upper-case "1D".
        return new JAXBElement<AddCurve1DInfo>(_AddCurve1DInfo_QNAME, AddCurve1DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameWell }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameWell")
    public JAXBElement<RenameWell> createRenameWell(RenameWell value) {
        return new JAXBElement<RenameWell>(_RenameWell_QNAME, RenameWell.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve1DInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve1DInfoResponse")
    public JAXBElement<UpdateCurve1DInfoResponse> createUpdateCurve1DInfoResponse(UpdateCurve1DInfoResponse value) {
        return new JAXBElement<UpdateCurve1DInfoResponse>(_UpdateCurve1DInfoResponse_QNAME, UpdateCurve1DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadWsAllowed }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWsAllowed")
    public JAXBElement<ReadWsAllowed> createReadWsAllowed(ReadWsAllowed value) {
        // "readWsAllowed" has a lower-case "s" after "W". The QName passed here must match it
        // exactly.
        return new JAXBElement<ReadWsAllowed>(_ReadWsAllowed_QNAME, ReadWsAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddParaCard }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addParaCard")
    public JAXBElement<AddParaCard> createAddParaCard(AddParaCard value) {
        // The QName passed here must have the local part "addParaCard" in the same namespace as
        // the annotation.
        return new JAXBElement<AddParaCard>(_AddParaCard_QNAME, AddParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameParaCard }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameParaCard")
    public JAXBElement<RenameParaCard> createRenameParaCard(RenameParaCard value) {
        // The QName passed here must have the local part "renameParaCard", matching the annotation
        // exactly.
        return new JAXBElement<RenameParaCard>(_RenameParaCard_QNAME, RenameParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves2DResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves2DResponse")
    public JAXBElement<RenameCurves2DResponse> createRenameCurves2DResponse(RenameCurves2DResponse value) {
        // "renameCurves2DResponse" is plural, and "2D" is upper case. The QName passed here must
        // match it exactly.
        return new JAXBElement<RenameCurves2DResponse>(_RenameCurves2DResponse_QNAME, RenameCurves2DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFileResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResSubCateFileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateFileResponse")
    public JAXBElement<GetResSubCateFileResponse> createGetResSubCateFileResponse(GetResSubCateFileResponse value) {
        // The arguments are the element name, the declared type, the scope and the value. A null
        // scope is treated as global scope, which matches the default scope of @XmlElementDecl, so
        // this is a top-level element rather than one local to a class. If the value's runtime
        // class is a subclass of the declared type, the marshaller adds xsi:type. A null value
        // yields a wrapper whose isNil() is true, and it is marshalled as a nil element rather
        // than left out.
        return new JAXBElement<GetResSubCateFileResponse>(
                _GetResSubCateFileResponse_QNAME, GetResSubCateFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysExByWellIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategorysExByWellIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysExByWellIDResponse")
    public JAXBElement<GetCategorysExByWellIDResponse> createGetCategorysExByWellIDResponse(GetCategorysExByWellIDResponse value) {
        // Every call builds a new wrapper and nothing is cached. Calling setValue or setNil on one
        // returned element therefore does not affect elements returned by earlier or later calls.
        return new JAXBElement<GetCategorysExByWellIDResponse>(_GetCategorysExByWellIDResponse_QNAME, GetCategorysExByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubCategory }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link RenameResSubCategory }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResSubCategory")
    public JAXBElement<RenameResSubCategory> createRenameResSubCategory(RenameResSubCategory value) {
        // When adding an element, add both the annotated method and its constant, using the same
        // namespace and local part. Two declarations with the same namespace and name in one
        // registry cause JAXB context creation to fail instead of one silently winning.
        return new JAXBElement<RenameResSubCategory>(_RenameResSubCategory_QNAME, RenameResSubCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkspaceByNameResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWorkspaceByNameResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWorkspaceByNameResponse")
    public JAXBElement<GetWorkspaceByNameResponse> createGetWorkspaceByNameResponse(GetWorkspaceByNameResponse value) {
        // The class literal passed here must be the same type as the generic parameter and the
        // method parameter. The marshaller uses it as the declared type when deciding whether
        // xsi:type is needed.
        return new JAXBElement<GetWorkspaceByNameResponse>(_GetWorkspaceByNameResponse_QNAME, GetWorkspaceByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableSizeResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetTableSizeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableSizeResponse")
    public JAXBElement<GetTableSizeResponse> createGetTableSizeResponse(GetTableSizeResponse value) {
        return new JAXBElement<GetTableSizeResponse>(_GetTableSizeResponse_QNAME, GetTableSizeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserPassword }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateUserPassword }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateUserPassword")
    public JAXBElement<UpdateUserPassword> createUpdateUserPassword(UpdateUserPassword value) {
        return new JAXBElement<UpdateUserPassword>(_UpdateUserPassword_QNAME, UpdateUserPassword.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDqTestClientResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetDqTestClientResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDqTestClientResponse")
    public JAXBElement<GetDqTestClientResponse> createGetDqTestClientResponse(GetDqTestClientResponse value) {
        return new JAXBElement<GetDqTestClientResponse>(_GetDqTestClientResponse_QNAME, GetDqTestClientResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupByNameResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetGroupByNameResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupByNameResponse")
    public JAXBElement<GetGroupByNameResponse> createGetGroupByNameResponse(GetGroupByNameResponse value) {
        return new JAXBElement<GetGroupByNameResponse>(_GetGroupByNameResponse_QNAME, GetGroupByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DZipData }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadCurve2DZipData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2dZipData")
    public JAXBElement<ReadCurve2DZipData> createReadCurve2DZipData(ReadCurve2DZipData value) {
        // The annotation and the constant both use lowercase "readCurve2dZipData", while the
        // method and class use "2D". Keep the two strings identical to each other, whatever the
        // Java names become.
        return new JAXBElement<ReadCurve2DZipData>(_ReadCurve2DZipData_QNAME, ReadCurve2DZipData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve3DDepth }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link WriteCurve3DDepth }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3dDepth")
    public JAXBElement<WriteCurve3DDepth> createWriteCurve3DDepth(WriteCurve3DDepth value) {
        // As with the 2D read element, the element name uses "3d" in both the annotation and the
        // constant. Only those two strings need to agree.
        return new JAXBElement<WriteCurve3DDepth>(_WriteCurve3DDepth_QNAME, WriteCurve3DDepth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsCountByWSID }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWellsCountByWSID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsCountByWSID")
    public JAXBElement<GetWellsCountByWSID> createGetWellsCountByWSID(GetWellsCountByWSID value) {
        return new JAXBElement<GetWellsCountByWSID>(_GetWellsCountByWSID_QNAME, GetWellsCountByWSID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkSpaceByIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetWorkSpaceByIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWorkSpaceByIDResponse")
    public JAXBElement<GetWorkSpaceByIDResponse> createGetWorkSpaceByIDResponse(GetWorkSpaceByIDResponse value) {
        return new JAXBElement<GetWorkSpaceByIDResponse>(_GetWorkSpaceByIDResponse_QNAME, GetWorkSpaceByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySetSQLResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetExtCategorySetSQLResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySetSQLResponse")
    public JAXBElement<GetExtCategorySetSQLResponse> createGetExtCategorySetSQLResponse(GetExtCategorySetSQLResponse value) {
        return new JAXBElement<GetExtCategorySetSQLResponse>(_GetExtCategorySetSQLResponse_QNAME, GetExtCategorySetSQLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceResponse")
    public JAXBElement<DeleteWorkSpaceResponse> createDeleteWorkSpaceResponse(DeleteWorkSpaceResponse value) {
        return new JAXBElement<DeleteWorkSpaceResponse>(_DeleteWorkSpaceResponse_QNAME, DeleteWorkSpaceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResTypePathResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResTypePathResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResTypePathResponse")
    public JAXBElement<GetResTypePathResponse> createGetResTypePathResponse(GetResTypePathResponse value) {
        return new JAXBElement<GetResTypePathResponse>(_GetResTypePathResponse_QNAME, GetResTypePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2D }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve2D }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve2D")
    public JAXBElement<DeleteCurve2D> createDeleteCurve2D(DeleteCurve2D value) {
        return new JAXBElement<DeleteCurve2D>(_DeleteCurve2D_QNAME, DeleteCurve2D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTests }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategoryTests }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryTests")
    public JAXBElement<GetCategoryTests> createGetCategoryTests(GetCategoryTests value) {
        return new JAXBElement<GetCategoryTests>(_GetCategoryTests_QNAME, GetCategoryTests.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveDepthRange }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ChangeCurveDepthRange }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveDepthRange")
    public JAXBElement<ChangeCurveDepthRange> createChangeCurveDepthRange(ChangeCurveDepthRange value) {
        // Request wrappers such as this one are what a client marshals as the body of a call. The
        // element name must be the operation's request element, not the class name with its first
        // letter lowered.
        return new JAXBElement<ChangeCurveDepthRange>(_ChangeCurveDepthRange_QNAME, ChangeCurveDepthRange.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowedResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowedResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readFieldAllowedResponse")
    public JAXBElement<ReadFieldAllowedResponse> createReadFieldAllowedResponse(ReadFieldAllowedResponse value) {
        // The reply element for this operation is registered separately from its request, which
        // appears further down. Unmarshalling a reply finds this class through the annotation's
        // name alone.
        return new JAXBElement<ReadFieldAllowedResponse>(_ReadFieldAllowedResponse_QNAME, ReadFieldAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTableTemplatesResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetAllTableTemplatesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllTableTemplatesResponse")
    public JAXBElement<GetAllTableTemplatesResponse> createGetAllTableTemplatesResponse(GetAllTableTemplatesResponse value) {
        return new JAXBElement<GetAllTableTemplatesResponse>(_GetAllTableTemplatesResponse_QNAME, GetAllTableTemplatesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoListResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoListResponse")
    public JAXBElement<GetCurve3DInfoListResponse> createGetCurve3DInfoListResponse(GetCurve3DInfoListResponse value) {
        return new JAXBElement<GetCurve3DInfoListResponse>(_GetCurve3DInfoListResponse_QNAME, GetCurve3DInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResFile }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteResFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResFile")
    public JAXBElement<DeleteResFile> createDeleteResFile(DeleteResFile value) {
        return new JAXBElement<DeleteResFile>(_DeleteResFile_QNAME, DeleteResFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTestBatch }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategoryTestBatch }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryTestBatch")
    public JAXBElement<GetCategoryTestBatch> createGetCategoryTestBatch(GetCategoryTestBatch value) {
        return new JAXBElement<GetCategoryTestBatch>(_GetCategoryTestBatch_QNAME, GetCategoryTestBatch.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteDocData }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link WriteDocData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeDocData")
    public JAXBElement<WriteDocData> createWriteDocData(WriteDocData value) {
        // The factory only wraps the value and does not check, copy or transform its fields.
        // Whatever the object holds when it is marshalled is what is sent.
        return new JAXBElement<WriteDocData>(_WriteDocData_QNAME, WriteDocData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve3DInfoResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateCurve3DInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve3DInfoResponse")
    public JAXBElement<UpdateCurve3DInfoResponse> createUpdateCurve3DInfoResponse(UpdateCurve3DInfoResponse value) {
        return new JAXBElement<UpdateCurve3DInfoResponse>(_UpdateCurve3DInfoResponse_QNAME, UpdateCurve3DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResFileSortFilePathResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResFileSortFilePathResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFileSortFilePathResponse")
    public JAXBElement<GetResFileSortFilePathResponse> createGetResFileSortFilePathResponse(GetResFileSortFilePathResponse value) {
        return new JAXBElement<GetResFileSortFilePathResponse>(_GetResFileSortFilePathResponse_QNAME, GetResFileSortFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve2DInfo }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddCurve2DInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve2DInfo")
    public JAXBElement<AddCurve2DInfo> createAddCurve2DInfo(AddCurve2DInfo value) {
        return new JAXBElement<AddCurve2DInfo>(_AddCurve2DInfo_QNAME, AddCurve2DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupResponse")
    public JAXBElement<DeleteGroupResponse> createDeleteGroupResponse(DeleteGroupResponse value) {
        return new JAXBElement<DeleteGroupResponse>(_DeleteGroupResponse_QNAME, DeleteGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve3D }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve3D }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3D")
    public JAXBElement<DeleteCurve3D> createDeleteCurve3D(DeleteCurve3D value) {
        // The 2D and 3D delete requests are distinct elements with distinct classes. Mixing up
        // their constants would send one operation's payload under the other's name.
        return new JAXBElement<DeleteCurve3D>(_DeleteCurve3D_QNAME, DeleteCurve3D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDocInfoResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteDocInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteDocInfoResponse")
    public JAXBElement<DeleteDocInfoResponse> createDeleteDocInfoResponse(DeleteDocInfoResponse value) {
        return new JAXBElement<DeleteDocInfoResponse>(_DeleteDocInfoResponse_QNAME, DeleteDocInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddLogProject }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddLogProject }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addLogProject")
    public JAXBElement<AddLogProject> createAddLogProject(AddLogProject value) {
        return new JAXBElement<AddLogProject>(_AddLogProject_QNAME, AddLogProject.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupPermissionByGroupID }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupPermissionByGroupID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupPermissionByGroupID")
    public JAXBElement<DeleteGroupPermissionByGroupID> createDeleteGroupPermissionByGroupID(DeleteGroupPermissionByGroupID value) {
        // This method's element, constant and class all carry the same name. Its element name is
        // still taken only from the string, not derived from the class.
        return new JAXBElement<DeleteGroupPermissionByGroupID>(_DeleteGroupPermissionByGroupID_QNAME, DeleteGroupPermissionByGroupID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByUserIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByUserIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByUserIDResponse")
    public JAXBElement<GetGroupUserLinkByUserIDResponse> createGetGroupUserLinkByUserIDResponse(GetGroupUserLinkByUserIDResponse value) {
        return new JAXBElement<GetGroupUserLinkByUserIDResponse>(_GetGroupUserLinkByUserIDResponse_QNAME, GetGroupUserLinkByUserIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DDataResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadCurve2DDataResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2dDataResponse")
    public JAXBElement<ReadCurve2DDataResponse> createReadCurve2DDataResponse(ReadCurve2DDataResponse value) {
        // The local part uses lowercase "2d", matching the other 2D read elements rather than the
        // "2D" in the class name. The constant this method uses must hold the same string.
        return new JAXBElement<ReadCurve2DDataResponse>(_ReadCurve2DDataResponse_QNAME, ReadCurve2DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysCountByWellID }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCategorysCountByWellID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysCountByWellID")
    public JAXBElement<GetCategorysCountByWellID> createGetCategorysCountByWellID(GetCategorysCountByWellID value) {
        return new JAXBElement<GetCategorysCountByWellID>(_GetCategorysCountByWellID_QNAME, GetCategorysCountByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowed }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadFieldAllowed }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readFieldAllowed")
    public JAXBElement<ReadFieldAllowed> createReadFieldAllowed(ReadFieldAllowed value) {
        // This is the request counterpart of the readFieldAllowedResponse element registered
        // earlier. Request and reply are separate elements, and each needs its own declaration.
        return new JAXBElement<ReadFieldAllowed>(_ReadFieldAllowed_QNAME, ReadFieldAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSelectCategorysResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetSelectCategorysResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getSelectCategorysResponse")
    public JAXBElement<GetSelectCategorysResponse> createGetSelectCategorysResponse(GetSelectCategorysResponse value) {
        return new JAXBElement<GetSelectCategorysResponse>(_GetSelectCategorysResponse_QNAME, GetSelectCategorysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve3DInfoResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddCurve3DInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve3DInfoResponse")
    public JAXBElement<AddCurve3DInfoResponse> createAddCurve3DInfoResponse(AddCurve3DInfoResponse value) {
        return new JAXBElement<AddCurve3DInfoResponse>(_AddCurve3DInfoResponse_QNAME, AddCurve3DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoByIDResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetDocInfoByIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoByIDResponse")
    public JAXBElement<GetDocInfoByIDResponse> createGetDocInfoByIDResponse(GetDocInfoByIDResponse value) {
        return new JAXBElement<GetDocInfoByIDResponse>(_GetDocInfoByIDResponse_QNAME, GetDocInfoByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTemptTableValueResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link AddTemptTableValueResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTemptTableValueResponse")
    public JAXBElement<AddTemptTableValueResponse> createAddTemptTableValueResponse(AddTemptTableValueResponse value) {
        return new JAXBElement<AddTemptTableValueResponse>(_AddTemptTableValueResponse_QNAME, AddTemptTableValueResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserPasswordResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateUserPasswordResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateUserPasswordResponse")
    public JAXBElement<UpdateUserPasswordResponse> createUpdateUserPasswordResponse(UpdateUserPasswordResponse value) {
        return new JAXBElement<UpdateUserPasswordResponse>(_UpdateUserPasswordResponse_QNAME, UpdateUserPasswordResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubFilePath }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetResSubFilePath }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFilePath")
    public JAXBElement<GetResSubFilePath> createGetResSubFilePath(GetResSubFilePath value) {
        return new JAXBElement<GetResSubFilePath>(_GetResSubFilePath_QNAME, GetResSubFilePath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link UpdateUserResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "UpdateUserResponse")
    public JAXBElement<UpdateUserResponse> createUpdateUserResponse(UpdateUserResponse value) {
        // This element name starts with an uppercase "U", unlike its neighbours. XML names are
        // case-sensitive, so the annotation and its constant must both keep the capital letter to
        // match the incoming element.
        return new JAXBElement<UpdateUserResponse>(_UpdateUserResponse_QNAME, UpdateUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoListResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoListResponse")
    public JAXBElement<GetCurve1DInfoListResponse> createGetCurve1DInfoListResponse(GetCurve1DInfoListResponse value) {
        return new JAXBElement<GetCurve1DInfoListResponse>(_GetCurve1DInfoListResponse_QNAME, GetCurve1DInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadDocDataResponse }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ReadDocDataResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readDocDataResponse")
    public JAXBElement<ReadDocDataResponse> createReadDocDataResponse(ReadDocDataResponse value) {
        return new JAXBElement<ReadDocDataResponse>(_ReadDocDataResponse_QNAME, ReadDocDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateDoc }{@code >}}
     *
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link TruncateDoc }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateDoc")
    public JAXBElement<TruncateDoc> createTruncateDoc(TruncateDoc value) {
        // The last declaration follows the same rule as all the others. The annotation name, the
        // constant's local part and the declared class must stay in step for the element to
        // round-trip.
        return new JAXBElement<TruncateDoc>(_TruncateDoc_QNAME, TruncateDoc.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList2Response }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList2Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoList2Response")
    public JAXBElement<GetCurve3DInfoList2Response> createGetCurve3DInfoList2Response(GetCurve3DInfoList2Response value) {
        // The null scope makes this a global element declaration, not one local to a containing
        // class. The Class argument is the declared type JAXB uses when it writes the element.
        return new JAXBElement<GetCurve3DInfoList2Response>(_GetCurve3DInfoList2Response_QNAME, GetCurve3DInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResFile }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RenameResFile }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResFile")
    public JAXBElement<RenameResFile> createRenameResFile(RenameResFile value) {
        // A new JAXBElement is built on every call. JAXBElement is mutable through setValue, so
        // wrappers are never shared between callers.
        return new JAXBElement<RenameResFile>(_RenameResFile_QNAME, RenameResFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveTableAsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SaveTableAsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveTableAsResponse")
    public JAXBElement<SaveTableAsResponse> createSaveTableAsResponse(SaveTableAsResponse value) {
        // A null value is accepted here, and the resulting JAXBElement then reports isNil() as
        // true rather than failing.
        return new JAXBElement<SaveTableAsResponse>(_SaveTableAsResponse_QNAME, SaveTableAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoFullResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetTableInfoFullResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoFullResponse")
    public JAXBElement<GetTableInfoFullResponse> createGetTableInfoFullResponse(GetTableInfoFullResponse value) {
        // The generic constructor ties the Class argument to the type parameter, so a mismatched
        // class literal fails to compile. Only the pairing of QName and annotation name goes
        // unchecked.
        return new JAXBElement<GetTableInfoFullResponse>(_GetTableInfoFullResponse_QNAME, GetTableInfoFullResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkspace }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdateWorkspace }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWorkspace")
    public JAXBElement<UpdateWorkspace> createUpdateWorkspace(UpdateWorkspace value) {
        // The value object is wrapped as passed, not validated. Its own field mapping decides what
        // content appears inside the element.
        return new JAXBElement<UpdateWorkspace>(_UpdateWorkspace_QNAME, UpdateWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationType }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationType")
    public JAXBElement<GetLogsByOperationType> createGetLogsByOperationType(GetLogsByOperationType value) {
        return new JAXBElement<GetLogsByOperationType>(_GetLogsByOperationType_QNAME, GetLogsByOperationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCard }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetParaCard }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCard")
    public JAXBElement<GetParaCard> createGetParaCard(GetParaCard value) {
        return new JAXBElement<GetParaCard>(_GetParaCard_QNAME, GetParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1DResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve1DResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1DResponse")
    public JAXBElement<DeleteCurve1DResponse> createDeleteCurve1DResponse(DeleteCurve1DResponse value) {
        return new JAXBElement<DeleteCurve1DResponse>(_DeleteCurve1DResponse_QNAME, DeleteCurve1DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoList2 }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoList2 }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoList2")
    public JAXBElement<GetCurve1DInfoList2> createGetCurve1DInfoList2(GetCurve1DInfoList2 value) {
        // The space before ".class" is legal Java and still names the same class literal,
        // GetCurve1DInfoList2.class.
        return new JAXBElement<GetCurve1DInfoList2>(_GetCurve1DInfoList2_QNAME, GetCurve1DInfoList2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves3DResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RenameCurves3DResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves3DResponse")
    public JAXBElement<RenameCurves3DResponse> createRenameCurves3DResponse(RenameCurves3DResponse value) {
        return new JAXBElement<RenameCurves3DResponse>(_RenameCurves3DResponse_QNAME, RenameCurves3DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDocsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteDocsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteDocsResponse")
    public JAXBElement<DeleteDocsResponse> createDeleteDocsResponse(DeleteDocsResponse value) {
        return new JAXBElement<DeleteDocsResponse>(_DeleteDocsResponse_QNAME, DeleteDocsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroup }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link AddGroup }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroup")
    public JAXBElement<AddGroup> createAddGroup(AddGroup value) {
        return new JAXBElement<AddGroup>(_AddGroup_QNAME, AddGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CutCategoryto }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CutCategoryto }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutCategoryto")
    public JAXBElement<CutCategoryto> createCutCategoryto(CutCategoryto value) {
        return new JAXBElement<CutCategoryto>(_CutCategoryto_QNAME, CutCategoryto.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResCategory }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link RenameResCategory }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResCategory")
    public JAXBElement<RenameResCategory> createRenameResCategory(RenameResCategory value) {
        return new JAXBElement<RenameResCategory>(_RenameResCategory_QNAME, RenameResCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve2DDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link WriteCurve2DDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dDataResponse")
    public JAXBElement<WriteCurve2DDataResponse> createWriteCurve2DDataResponse(WriteCurve2DDataResponse value) {
        // The QName used here and the annotation above both spell "writeCurve2dDataResponse".
        // Changing the casing in only one of them makes the marshalled name differ from the name
        // JAXB maps back to this class.
        return new JAXBElement<WriteCurve2DDataResponse>(_WriteCurve2DDataResponse_QNAME, WriteCurve2DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve1DBodyDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link WriteCurve1DBodyDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dBodyDataResponse")
    public JAXBElement<WriteCurve1DBodyDataResponse> createWriteCurve1DBodyDataResponse(WriteCurve1DBodyDataResponse value) {
        // The constant and the annotation share the "writeCurve1dBodyDataResponse" spelling with a
        // lowercase "d". Both must be edited together.
        return new JAXBElement<WriteCurve1DBodyDataResponse>(_WriteCurve1DBodyDataResponse_QNAME, WriteCurve1DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAllWsAllowedResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyAllWsAllowedResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllWsAllowedResponse")
    public JAXBElement<ModifyAllWsAllowedResponse> createModifyAllWsAllowedResponse(ModifyAllWsAllowedResponse value) {
        return new JAXBElement<ModifyAllWsAllowedResponse>(_ModifyAllWsAllowedResponse_QNAME, ModifyAllWsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviligesByFieldID }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetPriviligesByFieldID }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviligesByFieldID")
    public JAXBElement<GetPriviligesByFieldID> createGetPriviligesByFieldID(GetPriviligesByFieldID value) {
        // The local part must be kept exactly as "getPriviligesByFieldID" in both the constant and
        // the annotation, since element matching is by exact string.
        return new JAXBElement<GetPriviligesByFieldID>(_GetPriviligesByFieldID_QNAME, GetPriviligesByFieldID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategory }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCategory }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategory")
    public JAXBElement<DeleteCategory> createDeleteCategory(DeleteCategory value) {
        return new JAXBElement<DeleteCategory>(_DeleteCategory_QNAME, DeleteCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1D }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteCurve1D }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1D")
    public JAXBElement<DeleteCurve1D> createDeleteCurve1D(DeleteCurve1D value) {
        return new JAXBElement<DeleteCurve1D>(_DeleteCurve1D_QNAME, DeleteCurve1D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteWellResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellResponse")
    public JAXBElement<DeleteWellResponse> createDeleteWellResponse(DeleteWellResponse value) {
        return new JAXBElement<DeleteWellResponse>(_DeleteWellResponse_QNAME, DeleteWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve2DInfoResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdateCurve2DInfoResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve2DInfoResponse")
    public JAXBElement<UpdateCurve2DInfoResponse> createUpdateCurve2DInfoResponse(UpdateCurve2DInfoResponse value) {
        return new JAXBElement<UpdateCurve2DInfoResponse>(_UpdateCurve2DInfoResponse_QNAME, UpdateCurve2DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupUserLinkByUserID }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupUserLinkByUserID }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByUserID")
    public JAXBElement<DeleteGroupUserLinkByUserID> createDeleteGroupUserLinkByUserID(DeleteGroupUserLinkByUserID value) {
        return new JAXBElement<DeleteGroupUserLinkByUserID>(_DeleteGroupUserLinkByUserID_QNAME, DeleteGroupUserLinkByUserID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DSize }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCurve1DSize }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1dSize")
    public JAXBElement<GetCurve1DSize> createGetCurve1DSize(GetCurve1DSize value) {
        // The QName and the annotation must both stay "getCurve1dSize" for marshalled and
        // unmarshalled names to agree.
        return new JAXBElement<GetCurve1DSize>(_GetCurve1DSize_QNAME, GetCurve1DSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadParaCardBlob }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadParaCardBlob }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readParaCardBlob")
    public JAXBElement<ReadParaCardBlob> createReadParaCardBlob(ReadParaCardBlob value) {
        return new JAXBElement<ReadParaCardBlob>(_ReadParaCardBlob_QNAME, ReadParaCardBlob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardByNameResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetParaCardByNameResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardByNameResponse")
    public JAXBElement<GetParaCardByNameResponse> createGetParaCardByNameResponse(GetParaCardByNameResponse value) {
        return new JAXBElement<GetParaCardByNameResponse>(_GetParaCardByNameResponse_QNAME, GetParaCardByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryNameIDByWellIDResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCategoryNameIDByWellIDResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryNameIDByWellIDResponse")
    public JAXBElement<GetCategoryNameIDByWellIDResponse> createGetCategoryNameIDByWellIDResponse(GetCategoryNameIDByWellIDResponse value) {
        return new JAXBElement<GetCategoryNameIDByWellIDResponse>(_GetCategoryNameIDByWellIDResponse_QNAME, GetCategoryNameIDByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverwriteTableRecords }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link OverwriteTableRecords }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "overwriteTableRecords")
    public JAXBElement<OverwriteTableRecords> createOverwriteTableRecords(OverwriteTableRecords value) {
        return new JAXBElement<OverwriteTableRecords>(_OverwriteTableRecords_QNAME, OverwriteTableRecords.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryByCateID }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetCategoryByCateID }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryByCateID")
    public JAXBElement<GetCategoryByCateID> createGetCategoryByCateID(GetCategoryByCateID value) {
        return new JAXBElement<GetCategoryByCateID>(_GetCategoryByCateID_QNAME, GetCategoryByCateID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyFieldAllowedResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModifyFieldAllowedResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyFieldAllowedResponse")
    public JAXBElement<ModifyFieldAllowedResponse> createModifyFieldAllowedResponse(ModifyFieldAllowedResponse value) {
        return new JAXBElement<ModifyFieldAllowedResponse>(_ModifyFieldAllowedResponse_QNAME, ModifyFieldAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DData }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadCurve2DData }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2dData")
    public JAXBElement<ReadCurve2DData> createReadCurve2DData(ReadCurve2DData value) {
        // The QName and the annotation must both stay "readCurve2dData". The class name's "2D"
        // casing does not apply to the element.
        return new JAXBElement<ReadCurve2DData>(_ReadCurve2DData_QNAME, ReadCurve2DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetExtCategorySQL }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetExtCategorySQL }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getExtCategorySQL")
    public JAXBElement<GetExtCategorySQL> createGetExtCategorySQL(GetExtCategorySQL value) {
        return new JAXBElement<GetExtCategorySQL>(_GetExtCategorySQL_QNAME, GetExtCategorySQL.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo2ListResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetWellInfo2ListResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2ListResponse")
    public JAXBElement<GetWellInfo2ListResponse> createGetWellInfo2ListResponse(GetWellInfo2ListResponse value) {
        return new JAXBElement<GetWellInfo2ListResponse>(_GetWellInfo2ListResponse_QNAME, GetWellInfo2ListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellInfo1Response }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteWellInfo1Response }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellInfo1Response")
    public JAXBElement<DeleteWellInfo1Response> createDeleteWellInfo1Response(DeleteWellInfo1Response value) {
        return new JAXBElement<DeleteWellInfo1Response>(_DeleteWellInfo1Response_QNAME, DeleteWellInfo1Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePriviliges }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeletePriviliges }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deletePriviliges")
    public JAXBElement<DeletePriviliges> createDeletePriviliges(DeletePriviliges value) {
        // The constant passed here must carry the local part "deletePriviliges", exactly as the
        // annotation names it.
        return new JAXBElement<DeletePriviliges>(_DeletePriviliges_QNAME, DeletePriviliges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateNames }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetResSubCateNames }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateNames")
    public JAXBElement<GetResSubCateNames> createGetResSubCateNames(GetResSubCateNames value) {
        return new JAXBElement<GetResSubCateNames>(_GetResSubCateNames_QNAME, GetResSubCateNames.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginSimpleResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link LoginSimpleResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "loginSimpleResponse")
    public JAXBElement<LoginSimpleResponse> createLoginSimpleResponse(LoginSimpleResponse value) {
        return new JAXBElement<LoginSimpleResponse>(_LoginSimpleResponse_QNAME, LoginSimpleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteParaCardsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteParaCardsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteParaCardsResponse")
    public JAXBElement<DeleteParaCardsResponse> createDeleteParaCardsResponse(DeleteParaCardsResponse value) {
        return new JAXBElement<DeleteParaCardsResponse>(_DeleteParaCardsResponse_QNAME, DeleteParaCardsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetLogsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsResponse")
    public JAXBElement<GetLogsResponse> createGetLogsResponse(GetLogsResponse value) {
        return new JAXBElement<GetLogsResponse>(_GetLogsResponse_QNAME, GetLogsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DeleteGroupsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupsResponse")
    public JAXBElement<DeleteGroupsResponse> createDeleteGroupsResponse(DeleteGroupsResponse value) {
        return new JAXBElement<DeleteGroupsResponse>(_DeleteGroupsResponse_QNAME, DeleteGroupsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesByFieldIDResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesByFieldIDResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviligesByFieldIDResponse")
    public JAXBElement<UpdatePriviligesByFieldIDResponse> createUpdatePriviligesByFieldIDResponse(UpdatePriviligesByFieldIDResponse value) {
        return new JAXBElement<UpdatePriviligesByFieldIDResponse>(_UpdatePriviligesByFieldIDResponse_QNAME, UpdatePriviligesByFieldIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve1DAsResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link SaveCurve1DAsResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve1dAsResponse")
    public JAXBElement<SaveCurve1DAsResponse> createSaveCurve1DAsResponse(SaveCurve1DAsResponse value) {
        // The constant passed here must hold "saveCurve1dAsResponse" exactly as the annotation
        // does, lowercase "d" included, although the class is SaveCurve1DAsResponse.
        return new JAXBElement<SaveCurve1DAsResponse>(_SaveCurve1DAsResponse_QNAME, SaveCurve1DAsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUsersByGroupIdResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetUsersByGroupIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUsersByGroupIdResponse")
    public JAXBElement<GetUsersByGroupIdResponse> createGetUsersByGroupIdResponse(GetUsersByGroupIdResponse value) {
        // Unlike the other elements, this local name starts with a capital letter. The constant
        // passed here must keep "GetUsersByGroupIdResponse" in that form, or it will stop matching
        // the annotation.
        return new JAXBElement<GetUsersByGroupIdResponse>(_GetUsersByGroupIdResponse_QNAME, GetUsersByGroupIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryPathResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GetResCategoryPathResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryPathResponse")
    public JAXBElement<GetResCategoryPathResponse> createGetResCategoryPathResponse(GetResCategoryPathResponse value) {
        return new JAXBElement<GetResCategoryPathResponse>(_GetResCategoryPathResponse_QNAME, GetResCategoryPathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadResourceBlobResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadResourceBlobResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readResourceBlobResponse")
    public JAXBElement<ReadResourceBlobResponse> createReadResourceBlobResponse(ReadResourceBlobResponse value) {
        return new JAXBElement<ReadResourceBlobResponse>(_ReadResourceBlobResponse_QNAME, ReadResourceBlobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DZipDataResponse }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ReadCurve3DZipDataResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DZipDataResponse")
    public JAXBElement<ReadCurve3DZipDataResponse> createReadCurve3DZipDataResponse(ReadCurve3DZipDataResponse value) {
        // The value object is wrapped as given, and no conversion of its payload happens in this
        // factory.
        return new JAXBElement<ReadCurve3DZipDataResponse>(_ReadCurve3DZipDataResponse_QNAME, ReadCurve3DZipDataResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllWsAllowed")
    public JAXBElement<ModifyAllWsAllowed> createModifyAllWsAllowed(ModifyAllWsAllowed value) {
        // A null scope makes this a global element declaration, not one local to an enclosing
        // type. The declared type is the class literal. If a subclass instance is passed, JAXB
        // writes an xsi:type attribute so the reader can restore the runtime class. A null value
        // is accepted, and the resulting element reports isNil() as true. One immutable QName
        // instance is shared by every call, while each call returns a new wrapper.
        return new JAXBElement<ModifyAllWsAllowed>(_ModifyAllWsAllowed_QNAME, ModifyAllWsAllowed.class, null, value);
    }

    /**
     * The name keeps the lowercase "3d" to match the constant at 15. The class name is
     * SaveCurve3DAsResponse.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve3dAsResponse")
    public JAXBElement<SaveCurve3DAsResponse> createSaveCurve3DAsResponse(SaveCurve3DAsResponse value) {
        return new JAXBElement<SaveCurve3DAsResponse>(_SaveCurve3DAsResponse_QNAME, SaveCurve3DAsResponse.class, null, value);
    }

    /**
     * "Workspace" with a lowercase s, matching the constant at 16.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameWorkspaceResponse")
    public JAXBElement<RenameWorkspaceResponse> createRenameWorkspaceResponse(RenameWorkspaceResponse value) {
        return new JAXBElement<RenameWorkspaceResponse>(_RenameWorkspaceResponse_QNAME, RenameWorkspaceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellByNameResponse")
    public JAXBElement<DeleteWellByNameResponse> createDeleteWellByNameResponse(DeleteWellByNameResponse value) {
        return new JAXBElement<DeleteWellByNameResponse>(_DeleteWellByNameResponse_QNAME, DeleteWellByNameResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoResponse")
    public JAXBElement<GetCurve2DInfoResponse> createGetCurve2DInfoResponse(GetCurve2DInfoResponse value) {
        return new JAXBElement<GetCurve2DInfoResponse>(_GetCurve2DInfoResponse_QNAME, GetCurve2DInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyTableTo")
    public JAXBElement<CopyTableTo> createCopyTableTo(CopyTableTo value) {
        return new JAXBElement<CopyTableTo>(_CopyTableTo_QNAME, CopyTableTo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardByName")
    public JAXBElement<GetParaCardByName> createGetParaCardByName(GetParaCardByName value) {
        return new JAXBElement<GetParaCardByName>(_GetParaCardByName_QNAME, GetParaCardByName.class, null, value);
    }

    /**
     * "WorkSpace" with a capital S, matching the constant at 21.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceSet")
    public JAXBElement<DeleteWorkSpaceSet> createDeleteWorkSpaceSet(DeleteWorkSpaceSet value) {
        return new JAXBElement<DeleteWorkSpaceSet>(_DeleteWorkSpaceSet_QNAME, DeleteWorkSpaceSet.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupPermission")
    public JAXBElement<AddGroupPermission> createAddGroupPermission(AddGroupPermission value) {
        return new JAXBElement<AddGroupPermission>(_AddGroupPermission_QNAME, AddGroupPermission.class, null, value);
    }

    /**
     * "WorkSpace" with a capital S and "ID" in capitals, matching the constant at 23.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWorkSpaceByID")
    public JAXBElement<GetWorkSpaceByID> createGetWorkSpaceByID(GetWorkSpaceByID value) {
        return new JAXBElement<GetWorkSpaceByID>(_GetWorkSpaceByID_QNAME, GetWorkSpaceByID.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroup")
    public JAXBElement<UpdateGroup> createUpdateGroup(UpdateGroup value) {
        return new JAXBElement<UpdateGroup>(_UpdateGroup_QNAME, UpdateGroup.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addDocInfo")
    public JAXBElement<AddDocInfo> createAddDocInfo(AddDocInfo value) {
        return new JAXBElement<AddDocInfo>(_AddDocInfo_QNAME, AddDocInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFilePath")
    public JAXBElement<GetResFilePath> createGetResFilePath(GetResFilePath value) {
        return new JAXBElement<GetResFilePath>(_GetResFilePath_QNAME, GetResFilePath.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCoordinatesResponse")
    public JAXBElement<GetWellCoordinatesResponse> createGetWellCoordinatesResponse(GetWellCoordinatesResponse value) {
        return new JAXBElement<GetWellCoordinatesResponse>(_GetWellCoordinatesResponse_QNAME, GetWellCoordinatesResponse.class, null, value);
    }

    /**
     * The element name ends in a lowercase "to", the same as the constant at 28.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutWellto")
    public JAXBElement<CutWellto> createCutWellto(CutWellto value) {
        return new JAXBElement<CutWellto>(_CutWellto_QNAME, CutWellto.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFileCountResponse")
    public JAXBElement<GetResSubFileCountResponse> createGetResSubFileCountResponse(GetResSubFileCountResponse value) {
        return new JAXBElement<GetResSubFileCountResponse>(_GetResSubFileCountResponse_QNAME, GetResSubFileCountResponse.class, null, value);
    }

    /**
     * The digit in "getWellInfo1Response" must appear in both the annotation and the constant.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo1Response")
    public JAXBElement<GetWellInfo1Response> createGetWellInfo1Response(GetWellInfo1Response value) {
        return new JAXBElement<GetWellInfo1Response>(_GetWellInfo1Response_QNAME, GetWellInfo1Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWell")
    public JAXBElement<AddWell> createAddWell(AddWell value) {
        return new JAXBElement<AddWell>(_AddWell_QNAME, AddWell.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWorkspaceResponse")
    public JAXBElement<AddWorkspaceResponse> createAddWorkspaceResponse(AddWorkspaceResponse value) {
        return new JAXBElement<AddWorkspaceResponse>(_AddWorkspaceResponse_QNAME, AddWorkspaceResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationDate")
    public JAXBElement<GetLogsByOperationDate> createGetLogsByOperationDate(GetLogsByOperationDate value) {
        return new JAXBElement<GetLogsByOperationDate>(_GetLogsByOperationDate_QNAME, GetLogsByOperationDate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCategory")
    public JAXBElement<RenameCategory> createRenameCategory(RenameCategory value) {
        return new JAXBElement<RenameCategory>(_RenameCategory_QNAME, RenameCategory.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocSizeResponse")
    public JAXBElement<GetDocSizeResponse> createGetDocSizeResponse(GetDocSizeResponse value) {
        return new JAXBElement<GetDocSizeResponse>(_GetDocSizeResponse_QNAME, GetDocSizeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurveResponse")
    public JAXBElement<RenameCurveResponse> createRenameCurveResponse(RenameCurveResponse value) {
        return new JAXBElement<RenameCurveResponse>(_RenameCurveResponse_QNAME, RenameCurveResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "setUserRankByID")
    public JAXBElement<SetUserRankByID> createSetUserRankByID(SetUserRankByID value) {
        return new JAXBElement<SetUserRankByID>(_SetUserRankByID_QNAME, SetUserRankByID.class, null, value);
    }

    /**
     * The name keeps the lowercase "2d" to match the constant at 38. Every other part of the name
     * follows the class.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2dSizeResponse")
    public JAXBElement<GetCurve2DSizeResponse> createGetCurve2DSizeResponse(GetCurve2DSizeResponse value) {
        return new JAXBElement<GetCurve2DSizeResponse>(_GetCurve2DSizeResponse_QNAME, GetCurve2DSizeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogProjects")
    public JAXBElement<GetLogProjects> createGetLogProjects(GetLogProjects value) {
        return new JAXBElement<GetLogProjects>(_GetLogProjects_QNAME, GetLogProjects.class, null, value);
    }

    /**
     * The name keeps an uppercase "3D", matching the constant at 40.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve3DResponse")
    public JAXBElement<TruncateCurve3DResponse> createTruncateCurve3DResponse(TruncateCurve3DResponse value) {
        return new JAXBElement<TruncateCurve3DResponse>(_TruncateCurve3DResponse_QNAME, TruncateCurve3DResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByGroupIDResponse")
    public JAXBElement<GetGroupUserLinkByGroupIDResponse> createGetGroupUserLinkByGroupIDResponse(GetGroupUserLinkByGroupIDResponse value) {
        return new JAXBElement<GetGroupUserLinkByGroupIDResponse>(_GetGroupUserLinkByGroupIDResponse_QNAME, GetGroupUserLinkByGroupIDResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategorySortFilePath")
    public JAXBElement<GetResCategorySortFilePath> createGetResCategorySortFilePath(GetResCategorySortFilePath value) {
        return new JAXBElement<GetResCategorySortFilePath>(_GetResCategorySortFilePath_QNAME, GetResCategorySortFilePath.class, null, value);
    }

    /**
     * "Categorys" must be spelled the same here and in the constant at 43.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getSelectCategorys")
    public JAXBElement<GetSelectCategorys> createGetSelectCategorys(GetSelectCategorys value) {
        return new JAXBElement<GetSelectCategorys>(_GetSelectCategorys_QNAME, GetSelectCategorys.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTableInfoResponse")
    public JAXBElement<AddTableInfoResponse> createAddTableInfoResponse(AddTableInfoResponse value) {
        return new JAXBElement<AddTableInfoResponse>(_AddTableInfoResponse_QNAME, AddTableInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByUserID")
    public JAXBElement<GetLogsByUserID> createGetLogsByUserID(GetLogsByUserID value) {
        return new JAXBElement<GetLogsByUserID>(_GetLogsByUserID_QNAME, GetLogsByUserID.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsInCate")
    public JAXBElement<GetParaCardsInCate> createGetParaCardsInCate(GetParaCardsInCate value) {
        return new JAXBElement<GetParaCardsInCate>(_GetParaCardsInCate_QNAME, GetParaCardsInCate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeParaCardBlob")
    public JAXBElement<WriteParaCardBlob> createWriteParaCardBlob(WriteParaCardBlob value) {
        return new JAXBElement<WriteParaCardBlob>(_WriteParaCardBlob_QNAME, WriteParaCardBlob.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCateFileResponse")
    public JAXBElement<AddResSubCateFileResponse> createAddResSubCateFileResponse(AddResSubCateFileResponse value) {
        return new JAXBElement<AddResSubCateFileResponse>(_AddResSubCateFileResponse_QNAME, AddResSubCateFileResponse.class, null, value);
    }

    /**
     * The element name carries "1D" and the digit 2 in that exact order and case.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoList2Response")
    public JAXBElement<GetCurve1DInfoList2Response> createGetCurve1DInfoList2Response(GetCurve1DInfoList2Response value) {
        return new JAXBElement<GetCurve1DInfoList2Response>(_GetCurve1DInfoList2Response_QNAME, GetCurve1DInfoList2Response.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTblTemptStructResponse")
    public JAXBElement<GetTblTemptStructResponse> createGetTblTemptStructResponse(GetTblTemptStructResponse value) {
        return new JAXBElement<GetTblTemptStructResponse>(_GetTblTemptStructResponse_QNAME, GetTblTemptStructResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addParaCardResponse")
    public JAXBElement<AddParaCardResponse> createAddParaCardResponse(AddParaCardResponse value) {
        return new JAXBElement<AddParaCardResponse>(_AddParaCardResponse_QNAME, AddParaCardResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTablesResponse")
    public JAXBElement<DeleteTablesResponse> createDeleteTablesResponse(DeleteTablesResponse value) {
        return new JAXBElement<DeleteTablesResponse>(_DeleteTablesResponse_QNAME, DeleteTablesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateTableInfo")
    public JAXBElement<UpdateTableInfo> createUpdateTableInfo(UpdateTableInfo value) {
        return new JAXBElement<UpdateTableInfo>(_UpdateTableInfo_QNAME, UpdateTableInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "logoutResponse")
    public JAXBElement<LogoutResponse> createLogoutResponse(LogoutResponse value) {
        return new JAXBElement<LogoutResponse>(_LogoutResponse_QNAME, LogoutResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResFileResponse")
    public JAXBElement<RenameResFileResponse> createRenameResFileResponse(RenameResFileResponse value) {
        return new JAXBElement<RenameResFileResponse>(_RenameResFileResponse_QNAME, RenameResFileResponse.class, null, value);
    }

    /**
     * The element name uses a lowercase "2d" while the class is CopyCurve2DToResponse. Only the
     * element name has to match what the service sends.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve2dToResponse")
    public JAXBElement<CopyCurve2DToResponse> createCopyCurve2DToResponse(CopyCurve2DToResponse value) {
        return new JAXBElement<CopyCurve2DToResponse>(_CopyCurve2DToResponse_QNAME, CopyCurve2DToResponse.class, null, value);
    }

    /**
     * This is the response element for the request declared at 85, with the same "WorkSpace"
     * casing.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceSetResponse")
    public JAXBElement<DeleteWorkSpaceSetResponse> createDeleteWorkSpaceSetResponse(DeleteWorkSpaceSetResponse value) {
        return new JAXBElement<DeleteWorkSpaceSetResponse>(_DeleteWorkSpaceSetResponse_QNAME, DeleteWorkSpaceSetResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateTableInfoResponse")
    public JAXBElement<UpdateTableInfoResponse> createUpdateTableInfoResponse(UpdateTableInfoResponse value) {
        return new JAXBElement<UpdateTableInfoResponse>(_UpdateTableInfoResponse_QNAME, UpdateTableInfoResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameParaCardResponse")
    public JAXBElement<RenameParaCardResponse> createRenameParaCardResponse(RenameParaCardResponse value) {
        return new JAXBElement<RenameParaCardResponse>(_RenameParaCardResponse_QNAME, RenameParaCardResponse.class, null, value);
    }

    /**
     * "Categorys" and "ID" are spelled exactly as the element is declared. A renamed element would
     * stop matching.
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysByWellID")
    public JAXBElement<GetCategorysByWellID> createGetCategorysByWellID(GetCategorysByWellID value) {
        return new JAXBElement<GetCategorysByWellID>(_GetCategorysByWellID_QNAME, GetCategorysByWellID.class, null, value);
    }

    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteDocs")
    public JAXBElement<DeleteDocs> createDeleteDocs(DeleteDocs value) {
        return new JAXBElement<DeleteDocs>(_DeleteDocs_QNAME, DeleteDocs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWellInfo1Response }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWellInfo1Response")
    public JAXBElement<UpdateWellInfo1Response> createUpdateWellInfo1Response(UpdateWellInfo1Response value) {
        // The declared type is the class given as the second argument. If value is a subclass of
        // it, the marshaller adds an xsi:type attribute. The third argument is the scope, and null
        // makes the element global, which matches an @XmlElementDecl that has no scope attribute.
        // A null value is accepted and produces an element whose isNil() reports true. When this
        // element is written, the QName passed here becomes its name. When it is read, JAXB finds
        // this method through the name in the annotation. The two must name the same element.
        return new JAXBElement<UpdateWellInfo1Response>(_UpdateWellInfo1Response_QNAME, UpdateWellInfo1Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFile")
    public JAXBElement<GetResCateFile> createGetResCateFile(GetResCateFile value) {
        // Requests, which have no Response suffix, and responses are registered in the same
        // factory. The one registry binds elements in both directions of a call.
        return new JAXBElement<GetResCateFile>(_GetResCateFile_QNAME, GetResCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserInfo")
    public JAXBElement<GetUserInfo> createGetUserInfo(GetUserInfo value) {
        // The annotation repeats the capitalised "GetUserInfo". Changing the case in only one of
        // the two places splits reading from writing.
        return new JAXBElement<GetUserInfo>(_GetUserInfo_QNAME, GetUserInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLikelyExtCategoryCountResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategoryCountResponse")
    public JAXBElement<GetLikelyExtCategoryCountResponse> createGetLikelyExtCategoryCountResponse(GetLikelyExtCategoryCountResponse value) {
        return new JAXBElement<GetLikelyExtCategoryCountResponse>(_GetLikelyExtCategoryCountResponse_QNAME, GetLikelyExtCategoryCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupUserLinkByGroupID }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupUserLinkByGroupID")
    public JAXBElement<DeleteGroupUserLinkByGroupID> createDeleteGroupUserLinkByGroupID(DeleteGroupUserLinkByGroupID value) {
        return new JAXBElement<DeleteGroupUserLinkByGroupID>(_DeleteGroupUserLinkByGroupID_QNAME, DeleteGroupUserLinkByGroupID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve2DData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dData")
    public JAXBElement<WriteCurve2DData> createWriteCurve2DData(WriteCurve2DData value) {
        // Lower-case "2d" again, to match the constant above. The Java method and class names keep
        // "2D", so the wire name cannot be inferred from them.
        return new JAXBElement<WriteCurve2DData>(_WriteCurve2DData_QNAME, WriteCurve2DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteTableData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeTableData")
    public JAXBElement<WriteTableData> createWriteTableData(WriteTableData value) {
        return new JAXBElement<WriteTableData>(_WriteTableData_QNAME, WriteTableData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupResponse")
    public JAXBElement<GetGroupResponse> createGetGroupResponse(GetGroupResponse value) {
        return new JAXBElement<GetGroupResponse>(_GetGroupResponse_QNAME, GetGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogProject }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteLogProject")
    public JAXBElement<DeleteLogProject> createDeleteLogProject(DeleteLogProject value) {
        return new JAXBElement<DeleteLogProject>(_DeleteLogProject_QNAME, DeleteLogProject.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve1DBodyData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dBodyData")
    public JAXBElement<WriteCurve1DBodyData> createWriteCurve1DBodyData(WriteCurve1DBodyData value) {
        return new JAXBElement<WriteCurve1DBodyData>(_WriteCurve1DBodyData_QNAME, WriteCurve1DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve1DResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve1DResponse")
    public JAXBElement<TruncateCurve1DResponse> createTruncateCurve1DResponse(TruncateCurve1DResponse value) {
        // "truncateCurve1DResponse" keeps the upper-case D in both the constant and the
        // annotation. Check both places when renaming.
        return new JAXBElement<TruncateCurve1DResponse>(_TruncateCurve1DResponse_QNAME, TruncateCurve1DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CutWelltoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutWelltoResponse")
    public JAXBElement<CutWelltoResponse> createCutWelltoResponse(CutWelltoResponse value) {
        return new JAXBElement<CutWelltoResponse>(_CutWelltoResponse_QNAME, CutWelltoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupResponse")
    public JAXBElement<UpdateGroupResponse> createUpdateGroupResponse(UpdateGroupResponse value) {
        return new JAXBElement<UpdateGroupResponse>(_UpdateGroupResponse_QNAME, UpdateGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupPermission }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupPermission")
    public JAXBElement<UpdateGroupPermission> createUpdateGroupPermission(UpdateGroupPermission value) {
        return new JAXBElement<UpdateGroupPermission>(_UpdateGroupPermission_QNAME, UpdateGroupPermission.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfoList2Response }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoList2Response")
    public JAXBElement<GetCurve2DInfoList2Response> createGetCurve2DInfoList2Response(GetCurve2DInfoList2Response value) {
        return new JAXBElement<GetCurve2DInfoList2Response>(_GetCurve2DInfoList2Response_QNAME, GetCurve2DInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetComTblTemptFiles }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getComTblTemptFiles")
    public JAXBElement<GetComTblTemptFiles> createGetComTblTemptFiles(GetComTblTemptFiles value) {
        return new JAXBElement<GetComTblTemptFiles>(_GetComTblTemptFiles_QNAME, GetComTblTemptFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellInfo1 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellInfo1")
    public JAXBElement<DeleteWellInfo1> createDeleteWellInfo1(DeleteWellInfo1 value) {
        return new JAXBElement<DeleteWellInfo1>(_DeleteWellInfo1_QNAME, DeleteWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DSizeResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DSizeResponse")
    public JAXBElement<GetCurve3DSizeResponse> createGetCurve3DSizeResponse(GetCurve3DSizeResponse value) {
        return new JAXBElement<GetCurve3DSizeResponse>(_GetCurve3DSizeResponse_QNAME, GetCurve3DSizeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocSize }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocSize")
    public JAXBElement<GetDocSize> createGetDocSize(GetDocSize value) {
        return new JAXBElement<GetDocSize>(_GetDocSize_QNAME, GetDocSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateLogProjectsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateLogProjectsResponse")
    public JAXBElement<UpdateLogProjectsResponse> createUpdateLogProjectsResponse(UpdateLogProjectsResponse value) {
        return new JAXBElement<UpdateLogProjectsResponse>(_UpdateLogProjectsResponse_QNAME, UpdateLogProjectsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateParaCard }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateParaCard")
    public JAXBElement<UpdateParaCard> createUpdateParaCard(UpdateParaCard value) {
        return new JAXBElement<UpdateParaCard>(_UpdateParaCard_QNAME, UpdateParaCard.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DDataInOffsetResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3dDataInOffsetResponse")
    public JAXBElement<ReadCurve3DDataInOffsetResponse> createReadCurve3DDataInOffsetResponse(ReadCurve3DDataInOffsetResponse value) {
        // The annotation and the constant agree on "readCurve3dDataInOffsetResponse". Only the
        // class name differs in case, and that is allowed because the class is matched through the
        // declared type, not by its name.
        return new JAXBElement<ReadCurve3DDataInOffsetResponse>(_ReadCurve3DDataInOffsetResponse_QNAME, ReadCurve3DDataInOffsetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTemptTableValue }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTemptTableValue")
    public JAXBElement<AddTemptTableValue> createAddTemptTableValue(AddTemptTableValue value) {
        return new JAXBElement<AddTemptTableValue>(_AddTemptTableValue_QNAME, AddTemptTableValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve2DAs }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve2dAs")
    public JAXBElement<SaveCurve2DAs> createSaveCurve2DAs(SaveCurve2DAs value) {
        return new JAXBElement<SaveCurve2DAs>(_SaveCurve2DAs_QNAME, SaveCurve2DAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameWellResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameWellResponse")
    public JAXBElement<RenameWellResponse> createRenameWellResponse(RenameWellResponse value) {
        return new JAXBElement<RenameWellResponse>(_RenameWellResponse_QNAME, RenameWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteParaCards }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteParaCards")
    public JAXBElement<DeleteParaCards> createDeleteParaCards(DeleteParaCards value) {
        return new JAXBElement<DeleteParaCards>(_DeleteParaCards_QNAME, DeleteParaCards.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve1DsResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve1DsResponse")
    public JAXBElement<DeleteCurve1DsResponse> createDeleteCurve1DsResponse(DeleteCurve1DsResponse value) {
        return new JAXBElement<DeleteCurve1DsResponse>(_DeleteCurve1DsResponse_QNAME, DeleteCurve1DsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "DeleteUser")
    public JAXBElement<DeleteUser> createDeleteUser(DeleteUser value) {
        // This element also starts with a capital letter, like the other user operations. Keep the
        // annotation and the constant in the same case.
        return new JAXBElement<DeleteUser>(_DeleteUser_QNAME, DeleteUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "UpdateUser")
    public JAXBElement<UpdateUser> createUpdateUser(UpdateUser value) {
        // "UpdateUser" is capitalised here and in its constant. A lower-case form would not be
        // recognised when the element is read.
        return new JAXBElement<UpdateUser>(_UpdateUser_QNAME, UpdateUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByParameters }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByParameters")
    public JAXBElement<GetLogsByParameters> createGetLogsByParameters(GetLogsByParameters value) {
        return new JAXBElement<GetLogsByParameters>(_GetLogsByParameters_QNAME, GetLogsByParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShiftCurveDepthResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "shiftCurveDepthResponse")
    public JAXBElement<ShiftCurveDepthResponse> createShiftCurveDepthResponse(ShiftCurveDepthResponse value) {
        return new JAXBElement<ShiftCurveDepthResponse>(_ShiftCurveDepthResponse_QNAME, ShiftCurveDepthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroups }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroups")
    public JAXBElement<GetGroups> createGetGroups(GetGroups value) {
        return new JAXBElement<GetGroups>(_GetGroups_QNAME, GetGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2DResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve2DResponse")
    public JAXBElement<DeleteCurve2DResponse> createDeleteCurve2DResponse(DeleteCurve2DResponse value) {
        return new JAXBElement<DeleteCurve2DResponse>(_DeleteCurve2DResponse_QNAME, DeleteCurve2DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUser }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "AddUser")
    public JAXBElement<AddUser> createAddUser(AddUser value) {
        // "AddUser" is capitalised, like DeleteUser and UpdateUser. All three must stay in step
        // with the service's element names.
        return new JAXBElement<AddUser>(_AddUser_QNAME, AddUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTableTemplateInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTableTemplateInfoResponse")
    public JAXBElement<AddTableTemplateInfoResponse> createAddTableTemplateInfoResponse(AddTableTemplateInfoResponse value) {
        return new JAXBElement<AddTableTemplateInfoResponse>(_AddTableTemplateInfoResponse_QNAME, AddTableTemplateInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubFile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResSubFile")
    public JAXBElement<RenameResSubFile> createRenameResSubFile(RenameResSubFile value) {
        // Like every method in this class, this one only pairs an element name with a class. It
        // checks nothing and accepts any value, null included.
        return new JAXBElement<RenameResSubFile>(_RenameResSubFile_QNAME, RenameResSubFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteParaCardBlobResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeParaCardBlobResponse")
    public JAXBElement<WriteParaCardBlobResponse> createWriteParaCardBlobResponse(WriteParaCardBlobResponse value) {
        return new JAXBElement<WriteParaCardBlobResponse>(_WriteParaCardBlobResponse_QNAME, WriteParaCardBlobResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResSubFileResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResSubFileResponse")
    public JAXBElement<DeleteResSubFileResponse> createDeleteResSubFileResponse(DeleteResSubFileResponse value) {
        return new JAXBElement<DeleteResSubFileResponse>(_DeleteResSubFileResponse_QNAME, DeleteResSubFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfoList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfoList")
    public JAXBElement<GetCurve2DInfoList> createGetCurve2DInfoList(GetCurve2DInfoList value) {
        return new JAXBElement<GetCurve2DInfoList>(_GetCurve2DInfoList_QNAME, GetCurve2DInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryByCateIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryByCateIDResponse")
    public JAXBElement<GetCategoryByCateIDResponse> createGetCategoryByCateIDResponse(GetCategoryByCateIDResponse value) {
        return new JAXBElement<GetCategoryByCateIDResponse>(_GetCategoryByCateIDResponse_QNAME, GetCategoryByCateIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkSpaceByName }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWorkSpaceByName")
    public JAXBElement<DeleteWorkSpaceByName> createDeleteWorkSpaceByName(DeleteWorkSpaceByName value) {
        return new JAXBElement<DeleteWorkSpaceByName>(_DeleteWorkSpaceByName_QNAME, DeleteWorkSpaceByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DData")
    public JAXBElement<ReadCurve3DData> createReadCurve3DData(ReadCurve3DData value) {
        // Upper-case "3D" here, while the offset read response uses "3d". Each element name
        // follows the service, not a rule that covers all of them.
        return new JAXBElement<ReadCurve3DData>(_ReadCurve3DData_QNAME, ReadCurve3DData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameWorkspace }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameWorkspace")
    public JAXBElement<RenameWorkspace> createRenameWorkspace(RenameWorkspace value) {
        return new JAXBElement<RenameWorkspace>(_RenameWorkspace_QNAME, RenameWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysPartByWellIDResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysPartByWellIDResponse")
    public JAXBElement<GetCategorysPartByWellIDResponse> createGetCategorysPartByWellIDResponse(GetCategorysPartByWellIDResponse value) {
        return new JAXBElement<GetCategorysPartByWellIDResponse>(_GetCategorysPartByWellIDResponse_QNAME, GetCategorysPartByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyAllFieldsAllowedResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyAllFieldsAllowedResponse")
    public JAXBElement<ModifyAllFieldsAllowedResponse> createModifyAllFieldsAllowedResponse(ModifyAllFieldsAllowedResponse value) {
        return new JAXBElement<ModifyAllFieldsAllowedResponse>(_ModifyAllFieldsAllowedResponse_QNAME, ModifyAllFieldsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoListResponse")
    public JAXBElement<GetTableInfoListResponse> createGetTableInfoListResponse(GetTableInfoListResponse value) {
        return new JAXBElement<GetTableInfoListResponse>(_GetTableInfoListResponse_QNAME, GetTableInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve2DInfoResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve2DInfoResponse")
    public JAXBElement<AddCurve2DInfoResponse> createAddCurve2DInfoResponse(AddCurve2DInfoResponse value) {
        return new JAXBElement<AddCurve2DInfoResponse>(_AddCurve2DInfoResponse_QNAME, AddCurve2DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryCount }{@code >}}
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryCount")
    public JAXBElement<GetCategoryCount> createGetCategoryCount(GetCategoryCount value) {
        // Registry methods are found through @XmlRegistry when the JAXB context is built. Removing
        // one of them removes the binding for that element, even if its class stays.
        return new JAXBElement<GetCategoryCount>(_GetCategoryCount_QNAME, GetCategoryCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFiles }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateFiles")
    public JAXBElement<GetResSubCateFiles> createGetResSubCateFiles(GetResSubCateFiles value) {
        // The null scope makes this a global element. JAXBElement replaces a null scope with
        // GlobalScope, so it is matched by name anywhere rather than only inside one enclosing
        // type. The declared class argument is the type the marshaller expects. A null value is
        // accepted, and the wrapper then reports isNil() as true.
        return new JAXBElement<GetResSubCateFiles>(_GetResSubCateFiles_QNAME, GetResSubCateFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplate }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplate")
    public JAXBElement<CreateSpecificTableByTemplate> createCreateSpecificTableByTemplate(CreateSpecificTableByTemplate value) {
        // Each call builds a new wrapper around the given value, and only the QName constant is
        // shared between calls. QName is immutable, so one static instance can serve every call
        // without copying.
        return new JAXBElement<CreateSpecificTableByTemplate>(_CreateSpecificTableByTemplate_QNAME, CreateSpecificTableByTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroup }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroup")
    public JAXBElement<GetGroup> createGetGroup(GetGroup value) {
        return new JAXBElement<GetGroup>(_GetGroup_QNAME, GetGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoList")
    public JAXBElement<GetDocInfoList> createGetDocInfoList(GetDocInfoList value) {
        return new JAXBElement<GetDocInfoList>(_GetDocInfoList_QNAME, GetDocInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWellAllowed }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWellAllowed")
    public JAXBElement<ModifyWellAllowed> createModifyWellAllowed(ModifyWellAllowed value) {
        // The wrapper does not inspect or copy the value. Any later change to the passed object
        // shows up when the element is marshalled.
        return new JAXBElement<ModifyWellAllowed>(_ModifyWellAllowed_QNAME, ModifyWellAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DSize }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DSize")
    public JAXBElement<GetCurve3DSize> createGetCurve3DSize(GetCurve3DSize value) {
        return new JAXBElement<GetCurve3DSize>(_GetCurve3DSize_QNAME, GetCurve3DSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateDocResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateDocResponse")
    public JAXBElement<TruncateDocResponse> createTruncateDocResponse(TruncateDocResponse value) {
        return new JAXBElement<TruncateDocResponse>(_TruncateDocResponse_QNAME, TruncateDocResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysExByWellID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysExByWellID")
    public JAXBElement<GetCategorysExByWellID> createGetCategorysExByWellID(GetCategorysExByWellID value) {
        return new JAXBElement<GetCategorysExByWellID>(_GetCategorysExByWellID_QNAME, GetCategorysExByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteParaCardResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteParaCardResponse")
    public JAXBElement<DeleteParaCardResponse> createDeleteParaCardResponse(DeleteParaCardResponse value) {
        // Response wrappers are built the same way as request wrappers. The marshaller treats them
        // alike, and only the element name and declared class tell them apart.
        return new JAXBElement<DeleteParaCardResponse>(_DeleteParaCardResponse_QNAME, DeleteParaCardResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResTypePath }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResTypePath")
    public JAXBElement<GetResTypePath> createGetResTypePath(GetResTypePath value) {
        return new JAXBElement<GetResTypePath>(_GetResTypePath_QNAME, GetResTypePath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWell }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWell")
    public JAXBElement<UpdateWell> createUpdateWell(UpdateWell value) {
        return new JAXBElement<UpdateWell>(_UpdateWell_QNAME, UpdateWell.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTableTemplateInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTableTemplateInfo")
    public JAXBElement<AddTableTemplateInfo> createAddTableTemplateInfo(AddTableTemplateInfo value) {
        return new JAXBElement<AddTableTemplateInfo>(_AddTableTemplateInfo_QNAME, AddTableTemplateInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableRecordsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableRecordsResponse")
    public JAXBElement<GetTableRecordsResponse> createGetTableRecordsResponse(GetTableRecordsResponse value) {
        return new JAXBElement<GetTableRecordsResponse>(_GetTableRecordsResponse_QNAME, GetTableRecordsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve3DZipData }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve3DZipData")
    public JAXBElement<ReadCurve3DZipData> createReadCurve3DZipData(ReadCurve3DZipData value) {
        // Here the wire name keeps the upper-case "3D", while writeCurve3dOffset and
        // copyCurve3dToResponse use "3d". The two spellings are distinct names, and neither can be
        // normalised to match the other.
        return new JAXBElement<ReadCurve3DZipData>(_ReadCurve3DZipData_QNAME, ReadCurve3DZipData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyFieldAllowed }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyFieldAllowed")
    public JAXBElement<ModifyFieldAllowed> createModifyFieldAllowed(ModifyFieldAllowed value) {
        return new JAXBElement<ModifyFieldAllowed>(_ModifyFieldAllowed_QNAME, ModifyFieldAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverwriteTableRecordsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "overwriteTableRecordsResponse")
    public JAXBElement<OverwriteTableRecordsResponse> createOverwriteTableRecordsResponse(OverwriteTableRecordsResponse value) {
        return new JAXBElement<OverwriteTableRecordsResponse>(_OverwriteTableRecordsResponse_QNAME, OverwriteTableRecordsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategoryByNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategoryByNameResponse")
    public JAXBElement<DeleteCategoryByNameResponse> createDeleteCategoryByNameResponse(DeleteCategoryByNameResponse value) {
        return new JAXBElement<DeleteCategoryByNameResponse>(_DeleteCategoryByNameResponse_QNAME, DeleteCategoryByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesByFieldID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviligesByFieldID")
    public JAXBElement<UpdatePriviligesByFieldID> createUpdatePriviligesByFieldID(UpdatePriviligesByFieldID value) {
        return new JAXBElement<UpdatePriviligesByFieldID>(_UpdatePriviligesByFieldID_QNAME, UpdatePriviligesByFieldID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoList")
    public JAXBElement<GetCurve1DInfoList> createGetCurve1DInfoList(GetCurve1DInfoList value) {
        // The element name here uses "1D" in capitals, but saveCurve1dAs uses "1d". Each string
        // has to match its own declaration exactly.
        return new JAXBElement<GetCurve1DInfoList>(_GetCurve1DInfoList_QNAME, GetCurve1DInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsTableRecordsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsTableRecordsResponse")
    public JAXBElement<GetWellsTableRecordsResponse> createGetWellsTableRecordsResponse(GetWellsTableRecordsResponse value) {
        return new JAXBElement<GetWellsTableRecordsResponse>(_GetWellsTableRecordsResponse_QNAME, GetWellsTableRecordsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsByWsIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsByWsIDResponse")
    public JAXBElement<GetWellsByWsIDResponse> createGetWellsByWsIDResponse(GetWellsByWsIDResponse value) {
        return new JAXBElement<GetWellsByWsIDResponse>(_GetWellsByWsIDResponse_QNAME, GetWellsByWsIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUserResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "AddUserResponse")
    public JAXBElement<AddUserResponse> createAddUserResponse(AddUserResponse value) {
        // The annotation above and the constant used here both carry the capitalised name
        // "AddUserResponse". A change to one without the other would let marshalling write one
        // element name while the registry maps a different one.
        return new JAXBElement<AddUserResponse>(_AddUserResponse_QNAME, AddUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadResourceBlob }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readResourceBlob")
    public JAXBElement<ReadResourceBlob> createReadResourceBlob(ReadResourceBlob value) {
        return new JAXBElement<ReadResourceBlob>(_ReadResourceBlob_QNAME, ReadResourceBlob.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResSubCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResSubCategoryResponse")
    public JAXBElement<DeleteResSubCategoryResponse> createDeleteResSubCategoryResponse(DeleteResSubCategoryResponse value) {
        return new JAXBElement<DeleteResSubCategoryResponse>(_DeleteResSubCategoryResponse_QNAME, DeleteResSubCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResCategory }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResCategory")
    public JAXBElement<DeleteResCategory> createDeleteResCategory(DeleteResCategory value) {
        return new JAXBElement<DeleteResCategory>(_DeleteResCategory_QNAME, DeleteResCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroupUserLinkResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupUserLinkResponse")
    public JAXBElement<AddGroupUserLinkResponse> createAddGroupUserLinkResponse(AddGroupUserLinkResponse value) {
        return new JAXBElement<AddGroupUserLinkResponse>(_AddGroupUserLinkResponse_QNAME, AddGroupUserLinkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve3DOffset }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3dOffset")
    public JAXBElement<WriteCurve3DOffset> createWriteCurve3DOffset(WriteCurve3DOffset value) {
        // The declared class here is WriteCurve3DOffset, but the element it produces is
        // writeCurve3dOffset. Anyone searching the wire format by the Java name will not find this
        // element.
        return new JAXBElement<WriteCurve3DOffset>(_WriteCurve3DOffset_QNAME, WriteCurve3DOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupPermissionResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupPermissionResponse")
    public JAXBElement<UpdateGroupPermissionResponse> createUpdateGroupPermissionResponse(UpdateGroupPermissionResponse value) {
        return new JAXBElement<UpdateGroupPermissionResponse>(_UpdateGroupPermissionResponse_QNAME, UpdateGroupPermissionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve1DAs }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve1dAs")
    public JAXBElement<SaveCurve1DAs> createSaveCurve1DAs(SaveCurve1DAs value) {
        return new JAXBElement<SaveCurve1DAs>(_SaveCurve1DAs_QNAME, SaveCurve1DAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResSubCateFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCateFile")
    public JAXBElement<AddResSubCateFile> createAddResSubCateFile(AddResSubCateFile value) {
        return new JAXBElement<AddResSubCateFile>(_AddResSubCateFile_QNAME, AddResSubCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCategoryResponse")
    public JAXBElement<AddResCategoryResponse> createAddResCategoryResponse(AddResCategoryResponse value) {
        return new JAXBElement<AddResCategoryResponse>(_AddResCategoryResponse_QNAME, AddResCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameResSubCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameResSubCategoryResponse")
    public JAXBElement<RenameResSubCategoryResponse> createRenameResSubCategoryResponse(RenameResSubCategoryResponse value) {
        return new JAXBElement<RenameResSubCategoryResponse>(_RenameResSubCategoryResponse_QNAME, RenameResSubCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategorysResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategorysResponse")
    public JAXBElement<DeleteCategorysResponse> createDeleteCategorysResponse(DeleteCategorysResponse value) {
        return new JAXBElement<DeleteCategorysResponse>(_DeleteCategorysResponse_QNAME, DeleteCategorysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserListResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserListResponse")
    public JAXBElement<GetUserListResponse> createGetUserListResponse(GetUserListResponse value) {
        // Like AddUserResponse, this element keeps a capitalised first letter in both the
        // annotation and the constant. Both must change together if either ever does.
        return new JAXBElement<GetUserListResponse>(_GetUserListResponse_QNAME, GetUserListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogByTime }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteLogByTime")
    public JAXBElement<DeleteLogByTime> createDeleteLogByTime(DeleteLogByTime value) {
        // As in every method above, the constant passed here must carry the same namespace and
        // local part as this method's XmlElementDecl. A mismatch lets the marshaller emit one name
        // while unmarshalling resolves another.
        return new JAXBElement<DeleteLogByTime>(_DeleteLogByTime_QNAME, DeleteLogByTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsCountByWSIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsCountByWSIDResponse")
    public JAXBElement<GetWellsCountByWSIDResponse> createGetWellsCountByWSIDResponse(GetWellsCountByWSIDResponse value) {
        return new JAXBElement<GetWellsCountByWSIDResponse>(_GetWellsCountByWSIDResponse_QNAME, GetWellsCountByWSIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGroupPermissionResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addGroupPermissionResponse")
    public JAXBElement<AddGroupPermissionResponse> createAddGroupPermissionResponse(AddGroupPermissionResponse value) {
        return new JAXBElement<AddGroupPermissionResponse>(_AddGroupPermissionResponse_QNAME, AddGroupPermissionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsTableRecords }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsTableRecords")
    public JAXBElement<GetWellsTableRecords> createGetWellsTableRecords(GetWellsTableRecords value) {
        return new JAXBElement<GetWellsTableRecords>(_GetWellsTableRecords_QNAME, GetWellsTableRecords.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByUserIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByUserIDResponse")
    public JAXBElement<GetLogsByUserIDResponse> createGetLogsByUserIDResponse(GetLogsByUserIDResponse value) {
        return new JAXBElement<GetLogsByUserIDResponse>(_GetLogsByUserIDResponse_QNAME, GetLogsByUserIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviligesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviligesResponse")
    public JAXBElement<GetPriviligesResponse> createGetPriviligesResponse(GetPriviligesResponse value) {
        return new JAXBElement<GetPriviligesResponse>(_GetPriviligesResponse_QNAME, GetPriviligesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateFile")
    public JAXBElement<GetResSubCateFile> createGetResSubCateFile(GetResSubCateFile value) {
        return new JAXBElement<GetResSubCateFile>(_GetResSubCateFile_QNAME, GetResSubCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTestsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryTestsResponse")
    public JAXBElement<GetCategoryTestsResponse> createGetCategoryTestsResponse(GetCategoryTestsResponse value) {
        return new JAXBElement<GetCategoryTestsResponse>(_GetCategoryTestsResponse_QNAME, GetCategoryTestsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDocInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteDocInfo")
    public JAXBElement<DeleteDocInfo> createDeleteDocInfo(DeleteDocInfo value) {
        return new JAXBElement<DeleteDocInfo>(_DeleteDocInfo_QNAME, DeleteDocInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve3DToResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve3dToResponse")
    public JAXBElement<CopyCurve3DToResponse> createCopyCurve3DToResponse(CopyCurve3DToResponse value) {
        // The element is "copyCurve3dToResponse" with a lower-case "d", although the class is
        // CopyCurve3DToResponse. The mapping rests on the annotation and the QName, not on
        // anything derived from the class name.
        return new JAXBElement<CopyCurve3DToResponse>(_CopyCurve3DToResponse_QNAME, CopyCurve3DToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo1 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo1")
    public JAXBElement<GetWellInfo1> createGetWellInfo1(GetWellInfo1 value) {
        // The trailing "1" is part of both the class name and the element name, and it is matched
        // literally like the rest of the local part.
        return new JAXBElement<GetWellInfo1>(_GetWellInfo1_QNAME, GetWellInfo1.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryTestBatchResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryTestBatchResponse")
    public JAXBElement<GetCategoryTestBatchResponse> createGetCategoryTestBatchResponse(GetCategoryTestBatchResponse value) {
        return new JAXBElement<GetCategoryTestBatchResponse>(_GetCategoryTestBatchResponse_QNAME, GetCategoryTestBatchResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResFileResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResFileResponse")
    public JAXBElement<UpdateResFileResponse> createUpdateResFileResponse(UpdateResFileResponse value) {
        return new JAXBElement<UpdateResFileResponse>(_UpdateResFileResponse_QNAME, UpdateResFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDqTestClientResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDqTestClientResponse")
    public JAXBElement<UpdateDqTestClientResponse> createUpdateDqTestClientResponse(UpdateDqTestClientResponse value) {
        // The third argument is the scope. Null marks a global element, which agrees with the
        // default scope of @XmlElementDecl. If the value passed in is null, the element's isNil()
        // returns true. Each call builds a fresh JAXBElement and nothing is cached, so the caller
        // owns the result and may change its value without affecting later calls.
        return new JAXBElement<UpdateDqTestClientResponse>(_UpdateDqTestClientResponse_QNAME, UpdateDqTestClientResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardsTypeResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsTypeResponse")
    public JAXBElement<GetParaCardsTypeResponse> createGetParaCardsTypeResponse(GetParaCardsTypeResponse value) {
        // The class literal is the declared type of the element. If the runtime class of the value
        // is a subclass of it, the marshaller adds an xsi:type attribute. Passing the exact class
        // keeps the output free of that attribute.
        return new JAXBElement<GetParaCardsTypeResponse>(_GetParaCardsTypeResponse_QNAME, GetParaCardsTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DSize }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2dSize")
    public JAXBElement<GetCurve2DSize> createGetCurve2DSize(GetCurve2DSize value) {
        return new JAXBElement<GetCurve2DSize>(_GetCurve2DSize_QNAME, GetCurve2DSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellsByWsIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellsByWsIdResponse")
    public JAXBElement<DeleteWellsByWsIdResponse> createDeleteWellsByWsIdResponse(DeleteWellsByWsIdResponse value) {
        return new JAXBElement<DeleteWellsByWsIdResponse>(_DeleteWellsByWsIdResponse_QNAME, DeleteWellsByWsIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLikelyExtCategorysResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategorysResponse")
    public JAXBElement<GetLikelyExtCategorysResponse> createGetLikelyExtCategorysResponse(GetLikelyExtCategorysResponse value) {
        return new JAXBElement<GetLikelyExtCategorysResponse>(_GetLikelyExtCategorysResponse_QNAME, GetLikelyExtCategorysResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo2 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2")
    public JAXBElement<GetWellInfo2> createGetWellInfo2(GetWellInfo2 value) {
        // The space before ".class" is legal Java and does not change the class literal.
        return new JAXBElement<GetWellInfo2>(_GetWellInfo2_QNAME, GetWellInfo2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves1DResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves1DResponse")
    public JAXBElement<RenameCurves1DResponse> createRenameCurves1DResponse(RenameCurves1DResponse value) {
        return new JAXBElement<RenameCurves1DResponse>(_RenameCurves1DResponse_QNAME, RenameCurves1DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CutCategorytoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "cutCategorytoResponse")
    public JAXBElement<CutCategorytoResponse> createCutCategorytoResponse(CutCategorytoResponse value) {
        return new JAXBElement<CutCategorytoResponse>(_CutCategorytoResponse_QNAME, CutCategorytoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurveInfoListByCategoryIDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurveInfoListByCategoryIDResponse")
    public JAXBElement<GetCurveInfoListByCategoryIDResponse> createGetCurveInfoListByCategoryIDResponse(GetCurveInfoListByCategoryIDResponse value) {
        return new JAXBElement<GetCurveInfoListByCategoryIDResponse>(_GetCurveInfoListByCategoryIDResponse_QNAME, GetCurveInfoListByCategoryIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2DsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve2DsResponse")
    public JAXBElement<DeleteCurve2DsResponse> createDeleteCurve2DsResponse(DeleteCurve2DsResponse value) {
        return new JAXBElement<DeleteCurve2DsResponse>(_DeleteCurve2DsResponse_QNAME, DeleteCurve2DsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWellInfo1Response }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWellInfo1Response")
    public JAXBElement<AddWellInfo1Response> createAddWellInfo1Response(AddWellInfo1Response value) {
        return new JAXBElement<AddWellInfo1Response>(_AddWellInfo1Response_QNAME, AddWellInfo1Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategorysByWellIDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategorysByWellIDResponse")
    public JAXBElement<GetCategorysByWellIDResponse> createGetCategorysByWellIDResponse(GetCategorysByWellIDResponse value) {
        return new JAXBElement<GetCategorysByWellIDResponse>(_GetCategorysByWellIDResponse_QNAME, GetCategorysByWellIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Login }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "login")
    public JAXBElement<Login> createLogin(Login value) {
        return new JAXBElement<Login>(_Login_QNAME, Login.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResFilePathResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResFilePathResponse")
    public JAXBElement<GetResFilePathResponse> createGetResFilePathResponse(GetResFilePathResponse value) {
        return new JAXBElement<GetResFilePathResponse>(_GetResFilePathResponse_QNAME, GetResFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfoResponse")
    public JAXBElement<GetCurve1DInfoResponse> createGetCurve1DInfoResponse(GetCurve1DInfoResponse value) {
        return new JAXBElement<GetCurve1DInfoResponse>(_GetCurve1DInfoResponse_QNAME, GetCurve1DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetGroupUserLinkByGroupID }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getGroupUserLinkByGroupID")
    public JAXBElement<GetGroupUserLinkByGroupID> createGetGroupUserLinkByGroupID(GetGroupUserLinkByGroupID value) {
        return new JAXBElement<GetGroupUserLinkByGroupID>(_GetGroupUserLinkByGroupID_QNAME, GetGroupUserLinkByGroupID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserList")
    public JAXBElement<GetUserList> createGetUserList(GetUserList value) {
        // The annotation name must equal the local part of _GetUserList_QNAME, including the
        // capital first letter. Otherwise the element JAXB binds on input and the element this
        // method writes on output would differ.
        return new JAXBElement<GetUserList>(_GetUserList_QNAME, GetUserList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoList2 }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoList2")
    public JAXBElement<GetTableInfoList2> createGetTableInfoList2(GetTableInfoList2 value) {
        return new JAXBElement<GetTableInfoList2>(_GetTableInfoList2_QNAME, GetTableInfoList2.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve1DDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve1dDataResponse")
    public JAXBElement<WriteCurve1DDataResponse> createWriteCurve1DDataResponse(WriteCurve1DDataResponse value) {
        return new JAXBElement<WriteCurve1DDataResponse>(_WriteCurve1DDataResponse_QNAME, WriteCurve1DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableTemptFileNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableTemptFileNameResponse")
    public JAXBElement<GetTableTemptFileNameResponse> createGetTableTemptFileNameResponse(GetTableTemptFileNameResponse value) {
        return new JAXBElement<GetTableTemptFileNameResponse>(_GetTableTemptFileNameResponse_QNAME, GetTableTemptFileNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoFull }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoFull")
    public JAXBElement<GetTableInfoFull> createGetTableInfoFull(GetTableInfoFull value) {
        return new JAXBElement<GetTableInfoFull>(_GetTableInfoFull_QNAME, GetTableInfoFull.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Logout }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "logout")
    public JAXBElement<Logout> createLogout(Logout value) {
        return new JAXBElement<Logout>(_Logout_QNAME, Logout.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveDepthRangeResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveDepthRangeResponse")
    public JAXBElement<ChangeCurveDepthRangeResponse> createChangeCurveDepthRangeResponse(ChangeCurveDepthRangeResponse value) {
        return new JAXBElement<ChangeCurveDepthRangeResponse>(_ChangeCurveDepthRangeResponse_QNAME, ChangeCurveDepthRangeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWsAllowed }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWsAllowed")
    public JAXBElement<ModifyWsAllowed> createModifyWsAllowed(ModifyWsAllowed value) {
        return new JAXBElement<ModifyWsAllowed>(_ModifyWsAllowed_QNAME, ModifyWsAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameCurves1D }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "renameCurves1D")
    public JAXBElement<RenameCurves1D> createRenameCurves1D(RenameCurves1D value) {
        return new JAXBElement<RenameCurves1D>(_RenameCurves1D_QNAME, RenameCurves1D.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryCount }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryCount")
    public JAXBElement<GetResSubCategoryCount> createGetResSubCategoryCount(GetResSubCategoryCount value) {
        return new JAXBElement<GetResSubCategoryCount>(_GetResSubCategoryCount_QNAME, GetResSubCategoryCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTables }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTables")
    public JAXBElement<DeleteTables> createDeleteTables(DeleteTables value) {
        return new JAXBElement<DeleteTables>(_DeleteTables_QNAME, DeleteTables.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviliges }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviliges")
    public JAXBElement<UpdatePriviliges> createUpdatePriviliges(UpdatePriviliges value) {
        return new JAXBElement<UpdatePriviliges>(_UpdatePriviliges_QNAME, UpdatePriviliges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TruncateCurve2DResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "truncateCurve2DResponse")
    public JAXBElement<TruncateCurve2DResponse> createTruncateCurve2DResponse(TruncateCurve2DResponse value) {
        return new JAXBElement<TruncateCurve2DResponse>(_TruncateCurve2DResponse_QNAME, TruncateCurve2DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellsByWsID }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellsByWsID")
    public JAXBElement<GetWellsByWsID> createGetWellsByWsID(GetWellsByWsID value) {
        return new JAXBElement<GetWellsByWsID>(_GetWellsByWsID_QNAME, GetWellsByWsID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUsersInSameGroupResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getUsersInSameGroupResponse")
    public JAXBElement<GetUsersInSameGroupResponse> createGetUsersInSameGroupResponse(GetUsersInSameGroupResponse value) {
        return new JAXBElement<GetUsersInSameGroupResponse>(_GetUsersInSameGroupResponse_QNAME, GetUsersInSameGroupResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurveInfoListByCategoryID }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurveInfoListByCategoryID")
    public JAXBElement<GetCurveInfoListByCategoryID> createGetCurveInfoListByCategoryID(GetCurveInfoListByCategoryID value) {
        return new JAXBElement<GetCurveInfoListByCategoryID>(_GetCurveInfoListByCategoryID_QNAME, GetCurveInfoListByCategoryID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveUnitResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveUnitResponse")
    public JAXBElement<ChangeCurveUnitResponse> createChangeCurveUnitResponse(ChangeCurveUnitResponse value) {
        return new JAXBElement<ChangeCurveUnitResponse>(_ChangeCurveUnitResponse_QNAME, ChangeCurveUnitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve1DInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve1DInfoResponse")
    public JAXBElement<AddCurve1DInfoResponse> createAddCurve1DInfoResponse(AddCurve1DInfoResponse value) {
        return new JAXBElement<AddCurve1DInfoResponse>(_AddCurve1DInfoResponse_QNAME, AddCurve1DInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve1DTo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve1dTo")
    public JAXBElement<CopyCurve1DTo> createCopyCurve1DTo(CopyCurve1DTo value) {
        return new JAXBElement<CopyCurve1DTo>(_CopyCurve1DTo_QNAME, CopyCurve1DTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellCountByWorkspaceResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCountByWorkspaceResponse")
    public JAXBElement<GetWellCountByWorkspaceResponse> createGetWellCountByWorkspaceResponse(GetWellCountByWorkspaceResponse value) {
        return new JAXBElement<GetWellCountByWorkspaceResponse>(_GetWellCountByWorkspaceResponse_QNAME, GetWellCountByWorkspaceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryPath }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryPath")
    public JAXBElement<GetResSubCategoryPath> createGetResSubCategoryPath(GetResSubCategoryPath value) {
        return new JAXBElement<GetResSubCategoryPath>(_GetResSubCategoryPath_QNAME, GetResSubCategoryPath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve1DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve1DInfo")
    public JAXBElement<UpdateCurve1DInfo> createUpdateCurve1DInfo(UpdateCurve1DInfo value) {
        return new JAXBElement<UpdateCurve1DInfo>(_UpdateCurve1DInfo_QNAME, UpdateCurve1DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCurve2DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateCurve2DInfo")
    public JAXBElement<UpdateCurve2DInfo> createUpdateCurve2DInfo(UpdateCurve2DInfo value) {
        return new JAXBElement<UpdateCurve2DInfo>(_UpdateCurve2DInfo_QNAME, UpdateCurve2DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplateResponse")
    public JAXBElement<CreateSpecificTableByTemplateResponse> createCreateSpecificTableByTemplateResponse(CreateSpecificTableByTemplateResponse value) {
        return new JAXBElement<CreateSpecificTableByTemplateResponse>(_CreateSpecificTableByTemplateResponse_QNAME, CreateSpecificTableByTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupUserLinkResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupUserLinkResponse")
    public JAXBElement<UpdateGroupUserLinkResponse> createUpdateGroupUserLinkResponse(UpdateGroupUserLinkResponse value) {
        return new JAXBElement<UpdateGroupUserLinkResponse>(_UpdateGroupUserLinkResponse_QNAME, UpdateGroupUserLinkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCurveUnit }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCurveUnit")
    public JAXBElement<ChangeCurveUnit> createChangeCurveUnit(ChangeCurveUnit value) {
        return new JAXBElement<ChangeCurveUnit>(_ChangeCurveUnit_QNAME, ChangeCurveUnit.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroup }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroup")
    public JAXBElement<DeleteGroup> createDeleteGroup(DeleteGroup value) {
        return new JAXBElement<DeleteGroup>(_DeleteGroup_QNAME, DeleteGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve1DToResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve1dToResponse")
    public JAXBElement<CopyCurve1DToResponse> createCopyCurve1DToResponse(CopyCurve1DToResponse value) {
        // "copyCurve1dToResponse" keeps the lower-case "1d" used by its request element. Both
        // strings follow the service's naming, not the Java class names.
        return new JAXBElement<CopyCurve1DToResponse>(_CopyCurve1DToResponse_QNAME, CopyCurve1DToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTableTemplates }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllTableTemplates")
    public JAXBElement<GetAllTableTemplates> createGetAllTableTemplates(GetAllTableTemplates value) {
        return new JAXBElement<GetAllTableTemplates>(_GetAllTableTemplates_QNAME, GetAllTableTemplates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserInfoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserInfoResponse")
    public JAXBElement<GetUserInfoResponse> createGetUserInfoResponse(GetUserInfoResponse value) {
        // This local part also begins with a capital letter, unlike the lower-case names around
        // it. The annotation and the QName it uses must agree exactly.
        return new JAXBElement<GetUserInfoResponse>(_GetUserInfoResponse_QNAME, GetUserInfoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDqTestClient }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDqTestClient")
    public JAXBElement<GetDqTestClient> createGetDqTestClient(GetDqTestClient value) {
        // The null third argument is the scope, which JAXBElement treats as global scope. That
        // matches a top-level @XmlElementDecl that sets no scope. The value is not checked, and a
        // null value gives an element whose isNil() is true.
        return new JAXBElement<GetDqTestClient>(_GetDqTestClient_QNAME, GetDqTestClient.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginSimple }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "loginSimple")
    public JAXBElement<LoginSimple> createLoginSimple(LoginSimple value) {
        // Every factory method follows the same pattern: the name constant, the declared class, a
        // null scope and the caller's value. The declared class must match the generic argument
        // and the return type, because the @XmlElementDecl ties the element name to that return
        // type.
        return new JAXBElement<LoginSimple>(_LoginSimple_QNAME, LoginSimple.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTable }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteTable")
    public JAXBElement<DeleteTable> createDeleteTable(DeleteTable value) {
        // If the runtime class of the value differs from the declared class passed here, JAXB
        // writes an xsi:type attribute when marshalling. Passing the exact class keeps plain
        // elements free of that attribute.
        return new JAXBElement<DeleteTable>(_DeleteTable_QNAME, DeleteTable.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveCurve3DAs }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveCurve3dAs")
    public JAXBElement<SaveCurve3DAs> createSaveCurve3DAs(SaveCurve3DAs value) {
        return new JAXBElement<SaveCurve3DAs>(_SaveCurve3DAs_QNAME, SaveCurve3DAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCategoryDepthUnit }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCategoryDepthUnit")
    public JAXBElement<ChangeCategoryDepthUnit> createChangeCategoryDepthUnit(ChangeCategoryDepthUnit value) {
        // This request element has a separate response element with its own declaration further
        // down. Each global element needs its own factory method, or the context cannot map it to
        // a class when unmarshalling.
        return new JAXBElement<ChangeCategoryDepthUnit>(_ChangeCategoryDepthUnit_QNAME, ChangeCategoryDepthUnit.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve2DBodyData }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve2dBodyData")
    public JAXBElement<WriteCurve2DBodyData> createWriteCurve2DBodyData(WriteCurve2DBodyData value) {
        return new JAXBElement<WriteCurve2DBodyData>(_WriteCurve2DBodyData_QNAME, WriteCurve2DBodyData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFileCountResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFileCountResponse")
    public JAXBElement<GetResCateFileCountResponse> createGetResCateFileCountResponse(GetResCateFileCountResponse value) {
        // Response wrappers are built the same way as request wrappers. Only the name constant and
        // the declared class tell them apart.
        return new JAXBElement<GetResCateFileCountResponse>(_GetResCateFileCountResponse_QNAME, GetResCateFileCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DZipDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2dZipDataResponse")
    public JAXBElement<ReadCurve2DZipDataResponse> createReadCurve2DZipDataResponse(ReadCurve2DZipDataResponse value) {
        return new JAXBElement<ReadCurve2DZipDataResponse>(_ReadCurve2DZipDataResponse_QNAME, ReadCurve2DZipDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadWellAllowedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWellAllowedResponse")
    public JAXBElement<ReadWellAllowedResponse> createReadWellAllowedResponse(ReadWellAllowedResponse value) {
        return new JAXBElement<ReadWellAllowedResponse>(_ReadWellAllowedResponse_QNAME, ReadWellAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResSubCategory }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResSubCategory")
    public JAXBElement<AddResSubCategory> createAddResSubCategory(AddResSubCategory value) {
        return new JAXBElement<AddResSubCategory>(_AddResSubCategory_QNAME, AddResSubCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DBodyDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1DBodyDataResponse")
    public JAXBElement<ReadCurve1DBodyDataResponse> createReadCurve1DBodyDataResponse(ReadCurve1DBodyDataResponse value) {
        return new JAXBElement<ReadCurve1DBodyDataResponse>(_ReadCurve1DBodyDataResponse_QNAME, ReadCurve1DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGroupUserLink }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateGroupUserLink")
    public JAXBElement<UpdateGroupUserLink> createUpdateGroupUserLink(UpdateGroupUserLink value) {
        return new JAXBElement<UpdateGroupUserLink>(_UpdateGroupUserLink_QNAME, UpdateGroupUserLink.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryNamesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryNamesResponse")
    public JAXBElement<GetResCategoryNamesResponse> createGetResCategoryNamesResponse(GetResCategoryNamesResponse value) {
        return new JAXBElement<GetResCategoryNamesResponse>(_GetResCategoryNamesResponse_QNAME, GetResCategoryNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoList2Response }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoList2Response")
    public JAXBElement<GetTableInfoList2Response> createGetTableInfoList2Response(GetTableInfoList2Response value) {
        return new JAXBElement<GetTableInfoList2Response>(_GetTableInfoList2Response_QNAME, GetTableInfoList2Response.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve2Ds }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve2Ds")
    public JAXBElement<DeleteCurve2Ds> createDeleteCurve2Ds(DeleteCurve2Ds value) {
        // The plural "Curve2Ds" is part of the element name as declared and must be kept as is.
        return new JAXBElement<DeleteCurve2Ds>(_DeleteCurve2Ds_QNAME, DeleteCurve2Ds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchCurvesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "searchCurvesResponse")
    public JAXBElement<SearchCurvesResponse> createSearchCurvesResponse(SearchCurvesResponse value) {
        return new JAXBElement<SearchCurvesResponse>(_SearchCurvesResponse_QNAME, SearchCurvesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationDateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationDateResponse")
    public JAXBElement<GetLogsByOperationDateResponse> createGetLogsByOperationDateResponse(GetLogsByOperationDateResponse value) {
        return new JAXBElement<GetLogsByOperationDateResponse>(_GetLogsByOperationDateResponse_QNAME, GetLogsByOperationDateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByParametersResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByParametersResponse")
    public JAXBElement<GetLogsByParametersResponse> createGetLogsByParametersResponse(GetLogsByParametersResponse value) {
        return new JAXBElement<GetLogsByParametersResponse>(_GetLogsByParametersResponse_QNAME, GetLogsByParametersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWellResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWellResponse")
    public JAXBElement<UpdateWellResponse> createUpdateWellResponse(UpdateWellResponse value) {
        return new JAXBElement<UpdateWellResponse>(_UpdateWellResponse_QNAME, UpdateWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchCurves }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "searchCurves")
    public JAXBElement<SearchCurves> createSearchCurves(SearchCurves value) {
        // The request "searchCurves" and the response "searchCurvesResponse" are two separate
        // names. Renaming one does not rename the other.
        return new JAXBElement<SearchCurves>(_SearchCurves_QNAME, SearchCurves.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve2DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve2DInfo")
    public JAXBElement<GetCurve2DInfo> createGetCurve2DInfo(GetCurve2DInfo value) {
        return new JAXBElement<GetCurve2DInfo>(_GetCurve2DInfo_QNAME, GetCurve2DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadDocData }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readDocData")
    public JAXBElement<ReadDocData> createReadDocData(ReadDocData value) {
        return new JAXBElement<ReadDocData>(_ReadDocData_QNAME, ReadDocData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogs }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogs")
    public JAXBElement<GetLogs> createGetLogs(GetLogs value) {
        return new JAXBElement<GetLogs>(_GetLogs_QNAME, GetLogs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve3DTo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve3dTo")
    public JAXBElement<CopyCurve3DTo> createCopyCurve3DTo(CopyCurve3DTo value) {
        return new JAXBElement<CopyCurve3DTo>(_CopyCurve3DTo_QNAME, CopyCurve3DTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserByNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUserByNameResponse")
    public JAXBElement<GetUserByNameResponse> createGetUserByNameResponse(GetUserByNameResponse value) {
        // The annotation name and the constant must stay in step. The annotation drives
        // unmarshalling, and the constant drives the element this method creates.
        return new JAXBElement<GetUserByNameResponse>(_GetUserByNameResponse_QNAME, GetUserByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoList")
    public JAXBElement<GetCurve3DInfoList> createGetCurve3DInfoList(GetCurve3DInfoList value) {
        return new JAXBElement<GetCurve3DInfoList>(_GetCurve3DInfoList_QNAME, GetCurve3DInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddLogProjectResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addLogProjectResponse")
    public JAXBElement<AddLogProjectResponse> createAddLogProjectResponse(AddLogProjectResponse value) {
        return new JAXBElement<AddLogProjectResponse>(_AddLogProjectResponse_QNAME, AddLogProjectResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyCurve2DTo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyCurve2dTo")
    public JAXBElement<CopyCurve2DTo> createCopyCurve2DTo(CopyCurve2DTo value) {
        return new JAXBElement<CopyCurve2DTo>(_CopyCurve2DTo_QNAME, CopyCurve2DTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResSubFileResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResSubFileResponse")
    public JAXBElement<UpdateResSubFileResponse> createUpdateResSubFileResponse(UpdateResSubFileResponse value) {
        return new JAXBElement<UpdateResSubFileResponse>(_UpdateResSubFileResponse_QNAME, UpdateResSubFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLoggingInfoList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLoggingInfoList")
    public JAXBElement<GetLoggingInfoList> createGetLoggingInfoList(GetLoggingInfoList value) {
        return new JAXBElement<GetLoggingInfoList>(_GetLoggingInfoList_QNAME, GetLoggingInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellByIDResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellByIDResponse")
    public JAXBElement<GetWellByIDResponse> createGetWellByIDResponse(GetWellByIDResponse value) {
        return new JAXBElement<GetWellByIDResponse>(_GetWellByIDResponse_QNAME, GetWellByIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTblTemptStruct }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTblTemptStruct")
    public JAXBElement<GetTblTemptStruct> createGetTblTemptStruct(GetTblTemptStruct value) {
        // "Tblx" style abbreviations such as "TblTemptStruct" are part of the name as declared.
        // Spell them exactly as shown.
        return new JAXBElement<GetTblTemptStruct>(_GetTblTemptStruct_QNAME, GetTblTemptStruct.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCateFilesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCateFilesResponse")
    public JAXBElement<GetResSubCateFilesResponse> createGetResSubCateFilesResponse(GetResSubCateFilesResponse value) {
        return new JAXBElement<GetResSubCateFilesResponse>(_GetResSubCateFilesResponse_QNAME, GetResSubCateFilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateFiles }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateFiles")
    public JAXBElement<GetResCateFiles> createGetResCateFiles(GetResCateFiles value) {
        return new JAXBElement<GetResCateFiles>(_GetResCateFiles_QNAME, GetResCateFiles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllWorkspacesInOrderResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getAllWorkspacesInOrderResponse")
    public JAXBElement<GetAllWorkspacesInOrderResponse> createGetAllWorkspacesInOrderResponse(GetAllWorkspacesInOrderResponse value) {
        // The constant named here has to be declared with the same namespace and local part as
        // this annotation. If they differ, created elements and parsed elements carry different
        // names.
        return new JAXBElement<GetAllWorkspacesInOrderResponse>(_GetAllWorkspacesInOrderResponse_QNAME, GetAllWorkspacesInOrderResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeCategoryDepthUnitResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "changeCategoryDepthUnitResponse")
    public JAXBElement<ChangeCategoryDepthUnitResponse> createChangeCategoryDepthUnitResponse(ChangeCategoryDepthUnitResponse value) {
        // This is the response counterpart of changeCategoryDepthUnit, declared as a separate
        // global element with its own constant.
        return new JAXBElement<ChangeCategoryDepthUnitResponse>(_ChangeCategoryDepthUnitResponse_QNAME, ChangeCategoryDepthUnitResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubFilePathResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubFilePathResponse")
    public JAXBElement<GetResSubFilePathResponse> createGetResSubFilePathResponse(GetResSubFilePathResponse value) {
        return new JAXBElement<GetResSubFilePathResponse>(_GetResSubFilePathResponse_QNAME, GetResSubFilePathResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCategory }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCategory")
    public JAXBElement<AddResCategory> createAddResCategory(AddResCategory value) {
        return new JAXBElement<AddResCategory>(_AddResCategory_QNAME, AddResCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableTemptFileName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableTemptFileName")
    public JAXBElement<GetTableTemptFileName> createGetTableTemptFileName(GetTableTemptFileName value) {
        // "Tempt" appears in this name and in getTblTemptStruct. Both must keep the same spelling
        // as their declarations.
        return new JAXBElement<GetTableTemptFileName>(_GetTableTemptFileName_QNAME, GetTableTemptFileName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResFileResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteResFileResponse")
    public JAXBElement<DeleteResFileResponse> createDeleteResFileResponse(DeleteResFileResponse value) {
        return new JAXBElement<DeleteResFileResponse>(_DeleteResFileResponse_QNAME, DeleteResFileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve2DBodyDataResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve2DBodyDataResponse")
    public JAXBElement<ReadCurve2DBodyDataResponse> createReadCurve2DBodyDataResponse(ReadCurve2DBodyDataResponse value) {
        // Here the spelling is "2D" in upper case, while readCurve2dZipDataResponse uses lower
        // case. Both names are distinct and must not be made consistent.
        return new JAXBElement<ReadCurve2DBodyDataResponse>(_ReadCurve2DBodyDataResponse_QNAME, ReadCurve2DBodyDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve1DInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve1DInfo")
    public JAXBElement<GetCurve1DInfo> createGetCurve1DInfo(GetCurve1DInfo value) {
        return new JAXBElement<GetCurve1DInfo>(_GetCurve1DInfo_QNAME, GetCurve1DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteCurve3DOffsetResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeCurve3dOffsetResponse")
    public JAXBElement<WriteCurve3DOffsetResponse> createWriteCurve3DOffsetResponse(WriteCurve3DOffsetResponse value) {
        // This name uses lower-case "3d", while deleteCurve3DResponse uses "3D". Each must match
        // its own declaration.
        return new JAXBElement<WriteCurve3DOffsetResponse>(_WriteCurve3DOffsetResponse_QNAME, WriteCurve3DOffsetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve3DResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3DResponse")
    public JAXBElement<DeleteCurve3DResponse> createDeleteCurve3DResponse(DeleteCurve3DResponse value) {
        return new JAXBElement<DeleteCurve3DResponse>(_DeleteCurve3DResponse_QNAME, DeleteCurve3DResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWellsByWsId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteWellsByWsId")
    public JAXBElement<DeleteWellsByWsId> createDeleteWellsByWsId(DeleteWellsByWsId value) {
        // "WsId" is kept exactly as in the declared element name.
        return new JAXBElement<DeleteWellsByWsId>(_DeleteWellsByWsId_QNAME, DeleteWellsByWsId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupByNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupByNameResponse")
    public JAXBElement<DeleteGroupByNameResponse> createDeleteGroupByNameResponse(DeleteGroupByNameResponse value) {
        return new JAXBElement<DeleteGroupByNameResponse>(_DeleteGroupByNameResponse_QNAME, DeleteGroupByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableSize }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableSize")
    public JAXBElement<GetTableSize> createGetTableSize(GetTableSize value) {
        // The JAXB context discovers these methods through the @XmlRegistry annotation on the
        // class. Removing a method also removes the element-to-class mapping it declares.
        return new JAXBElement<GetTableSize>(_GetTableSize_QNAME, GetTableSize.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryNameIDByWellID }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCategoryNameIDByWellID")
    public JAXBElement<GetCategoryNameIDByWellID> createGetCategoryNameIDByWellID(GetCategoryNameIDByWellID value) {
        // A null scope argument gives the element global scope, matching a top-level element
        // declaration rather than one local to a type. The class argument fixes the declared type,
        // so marshalling a subclass instance adds an xsi:type attribute. A null value is accepted,
        // and the resulting element reports isNil() as true.
        return new JAXBElement<GetCategoryNameIDByWellID>(_GetCategoryNameIDByWellID_QNAME, GetCategoryNameIDByWellID.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoListResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoListResponse")
    public JAXBElement<GetDocInfoListResponse> createGetDocInfoListResponse(GetDocInfoListResponse value) {
        // As with every method here, the method only wraps the given value and adds no checks. The
        // element name comes from the constant, not from the value. The same value object may
        // therefore be wrapped under a different element by calling another factory method.
        return new JAXBElement<GetDocInfoListResponse>(_GetDocInfoListResponse_QNAME, GetDocInfoListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetParaCardsInCateResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getParaCardsInCateResponse")
    public JAXBElement<GetParaCardsInCateResponse> createGetParaCardsInCateResponse(GetParaCardsInCateResponse value) {
        return new JAXBElement<GetParaCardsInCateResponse>(_GetParaCardsInCateResponse_QNAME, GetParaCardsInCateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationPara }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationPara")
    public JAXBElement<GetLogsByOperationPara> createGetLogsByOperationPara(GetLogsByOperationPara value) {
        return new JAXBElement<GetLogsByOperationPara>(_GetLogsByOperationPara_QNAME, GetLogsByOperationPara.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkspaceResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateWorkspaceResponse")
    public JAXBElement<UpdateWorkspaceResponse> createUpdateWorkspaceResponse(UpdateWorkspaceResponse value) {
        return new JAXBElement<UpdateWorkspaceResponse>(_UpdateWorkspaceResponse_QNAME, UpdateWorkspaceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyDocToResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyDocToResponse")
    public JAXBElement<CopyDocToResponse> createCopyDocToResponse(CopyDocToResponse value) {
        return new JAXBElement<CopyDocToResponse>(_CopyDocToResponse_QNAME, CopyDocToResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteLogByTimeResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteLogByTimeResponse")
    public JAXBElement<DeleteLogByTimeResponse> createDeleteLogByTimeResponse(DeleteLogByTimeResponse value) {
        return new JAXBElement<DeleteLogByTimeResponse>(_DeleteLogByTimeResponse_QNAME, DeleteLogByTimeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCategoryPath }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCategoryPath")
    public JAXBElement<GetResCategoryPath> createGetResCategoryPath(GetResCategoryPath value) {
        return new JAXBElement<GetResCategoryPath>(_GetResCategoryPath_QNAME, GetResCategoryPath.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationParaResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationParaResponse")
    public JAXBElement<GetLogsByOperationParaResponse> createGetLogsByOperationParaResponse(GetLogsByOperationParaResponse value) {
        return new JAXBElement<GetLogsByOperationParaResponse>(_GetLogsByOperationParaResponse_QNAME, GetLogsByOperationParaResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateDqTestClient }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateDqTestClient")
    public JAXBElement<UpdateDqTestClient> createUpdateDqTestClient(UpdateDqTestClient value) {
        return new JAXBElement<UpdateDqTestClient>(_UpdateDqTestClient_QNAME, UpdateDqTestClient.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResSubCategoryCountResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResSubCategoryCountResponse")
    public JAXBElement<GetResSubCategoryCountResponse> createGetResSubCategoryCountResponse(GetResSubCategoryCountResponse value) {
        return new JAXBElement<GetResSubCategoryCountResponse>(_GetResSubCategoryCountResponse_QNAME, GetResSubCategoryCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellCoordinates }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCoordinates")
    public JAXBElement<GetWellCoordinates> createGetWellCoordinates(GetWellCoordinates value) {
        return new JAXBElement<GetWellCoordinates>(_GetWellCoordinates_QNAME, GetWellCoordinates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDocInfoList2 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getDocInfoList2")
    public JAXBElement<GetDocInfoList2> createGetDocInfoList2(GetDocInfoList2 value) {
        // The space before .class is legal Java and has no effect on the class literal.
        return new JAXBElement<GetDocInfoList2>(_GetDocInfoList2_QNAME, GetDocInfoList2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCurve3DInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCurve3DInfo")
    public JAXBElement<AddCurve3DInfo> createAddCurve3DInfo(AddCurve3DInfo value) {
        return new JAXBElement<AddCurve3DInfo>(_AddCurve3DInfo_QNAME, AddCurve3DInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTableInfo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addTableInfo")
    public JAXBElement<AddTableInfo> createAddTableInfo(AddTableInfo value) {
        return new JAXBElement<AddTableInfo>(_AddTableInfo_QNAME, AddTableInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWsAllowedResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWsAllowedResponse")
    public JAXBElement<ModifyWsAllowedResponse> createModifyWsAllowedResponse(ModifyWsAllowedResponse value) {
        return new JAXBElement<ModifyWsAllowedResponse>(_ModifyWsAllowedResponse_QNAME, ModifyWsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategorys }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategorys")
    public JAXBElement<DeleteCategorys> createDeleteCategorys(DeleteCategorys value) {
        return new JAXBElement<DeleteCategorys>(_DeleteCategorys_QNAME, DeleteCategorys.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addCategoryResponse")
    public JAXBElement<AddCategoryResponse> createAddCategoryResponse(AddCategoryResponse value) {
        return new JAXBElement<AddCategoryResponse>(_AddCategoryResponse_QNAME, AddCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLikelyExtCategorys }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLikelyExtCategorys")
    public JAXBElement<GetLikelyExtCategorys> createGetLikelyExtCategorys(GetLikelyExtCategorys value) {
        return new JAXBElement<GetLikelyExtCategorys>(_GetLikelyExtCategorys_QNAME, GetLikelyExtCategorys.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePriviligesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deletePriviligesResponse")
    public JAXBElement<DeletePriviligesResponse> createDeletePriviligesResponse(DeletePriviligesResponse value) {
        return new JAXBElement<DeletePriviligesResponse>(_DeletePriviligesResponse_QNAME, DeletePriviligesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCurve1DDataResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readCurve1dDataResponse")
    public JAXBElement<ReadCurve1DDataResponse> createReadCurve1DDataResponse(ReadCurve1DDataResponse value) {
        // The annotation name keeps the lowercase "1d" of the constant it passes. If only one of
        // the two is changed, marshalling and unmarshalling of this element stop agreeing on its
        // name.
        return new JAXBElement<ReadCurve1DDataResponse>(_ReadCurve1DDataResponse_QNAME, ReadCurve1DDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogsByOperationTypeResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogsByOperationTypeResponse")
    public JAXBElement<GetLogsByOperationTypeResponse> createGetLogsByOperationTypeResponse(GetLogsByOperationTypeResponse value) {
        return new JAXBElement<GetLogsByOperationTypeResponse>(_GetLogsByOperationTypeResponse_QNAME, GetLogsByOperationTypeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUsersByGroupId }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "GetUsersByGroupId")
    public JAXBElement<GetUsersByGroupId> createGetUsersByGroupId(GetUsersByGroupId value) {
        // The annotation name keeps the uppercase first letter of _GetUsersByGroupId_QNAME. Both
        // must change together or not at all.
        return new JAXBElement<GetUsersByGroupId>(_GetUsersByGroupId_QNAME, GetUsersByGroupId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCategoryResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCategoryResponse")
    public JAXBElement<DeleteCategoryResponse> createDeleteCategoryResponse(DeleteCategoryResponse value) {
        return new JAXBElement<DeleteCategoryResponse>(_DeleteCategoryResponse_QNAME, DeleteCategoryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriviligesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updatePriviligesResponse")
    public JAXBElement<UpdatePriviligesResponse> createUpdatePriviligesResponse(UpdatePriviligesResponse value) {
        return new JAXBElement<UpdatePriviligesResponse>(_UpdatePriviligesResponse_QNAME, UpdatePriviligesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroups }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroups")
    public JAXBElement<DeleteGroups> createDeleteGroups(DeleteGroups value) {
        return new JAXBElement<DeleteGroups>(_DeleteGroups_QNAME, DeleteGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModifyWellAllowedResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "modifyWellAllowedResponse")
    public JAXBElement<ModifyWellAllowedResponse> createModifyWellAllowedResponse(ModifyWellAllowedResponse value) {
        return new JAXBElement<ModifyWellAllowedResponse>(_ModifyWellAllowedResponse_QNAME, ModifyWellAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopyDocTo }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "copyDocTo")
    public JAXBElement<CopyDocTo> createCopyDocTo(CopyDocTo value) {
        return new JAXBElement<CopyDocTo>(_CopyDocTo_QNAME, CopyDocTo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateCountResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateCountResponse")
    public JAXBElement<GetResCateCountResponse> createGetResCateCountResponse(GetResCateCountResponse value) {
        return new JAXBElement<GetResCateCountResponse>(_GetResCateCountResponse_QNAME, GetResCateCountResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResSubFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateResSubFile")
    public JAXBElement<UpdateResSubFile> createUpdateResSubFile(UpdateResSubFile value) {
        return new JAXBElement<UpdateResSubFile>(_UpdateResSubFile_QNAME, UpdateResSubFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellInfo2List }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellInfo2List")
    public JAXBElement<GetWellInfo2List> createGetWellInfo2List(GetWellInfo2List value) {
        return new JAXBElement<GetWellInfo2List>(_GetWellInfo2List_QNAME, GetWellInfo2List.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateSpecificTableByTemplateNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "createSpecificTableByTemplateNameResponse")
    public JAXBElement<CreateSpecificTableByTemplateNameResponse> createCreateSpecificTableByTemplateNameResponse(CreateSpecificTableByTemplateNameResponse value) {
        // Factory method names are "create" followed by the value class name, which is why this
        // one reads createCreate. Renaming it breaks callers but not the XML mapping, which
        // depends only on the annotation and the constant.
        return new JAXBElement<CreateSpecificTableByTemplateNameResponse>(_CreateSpecificTableByTemplateNameResponse_QNAME, CreateSpecificTableByTemplateNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveDocAs }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "saveDocAs")
    public JAXBElement<SaveDocAs> createSaveDocAs(SaveDocAs value) {
        return new JAXBElement<SaveDocAs>(_SaveDocAs_QNAME, SaveDocAs.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriviliges }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getPriviliges")
    public JAXBElement<GetPriviliges> createGetPriviliges(GetPriviliges value) {
        return new JAXBElement<GetPriviliges>(_GetPriviliges_QNAME, GetPriviliges.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadWsAllowedResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readWsAllowedResponse")
    public JAXBElement<ReadWsAllowedResponse> createReadWsAllowedResponse(ReadWsAllowedResponse value) {
        // Like the others, this method passes the constant whose local name equals the
        // annotation's name, here readWsAllowedResponse. Both must stay identical for marshalled
        // output to round-trip through unmarshalling.
        return new JAXBElement<ReadWsAllowedResponse>(_ReadWsAllowedResponse_QNAME, ReadWsAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WriteDocDataResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "writeDocDataResponse")
    public JAXBElement<WriteDocDataResponse> createWriteDocDataResponse(WriteDocDataResponse value) {
        return new JAXBElement<WriteDocDataResponse>(_WriteDocDataResponse_QNAME, WriteDocDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTableInfoList }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getTableInfoList")
    public JAXBElement<GetTableInfoList> createGetTableInfoList(GetTableInfoList value) {
        return new JAXBElement<GetTableInfoList>(_GetTableInfoList_QNAME, GetTableInfoList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResCateCount }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getResCateCount")
    public JAXBElement<GetResCateCount> createGetResCateCount(GetResCateCount value) {
        return new JAXBElement<GetResCateCount>(_GetResCateCount_QNAME, GetResCateCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWellCountByWorkspace }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getWellCountByWorkspace")
    public JAXBElement<GetWellCountByWorkspace> createGetWellCountByWorkspace(GetWellCountByWorkspace value) {
        return new JAXBElement<GetWellCountByWorkspace>(_GetWellCountByWorkspace_QNAME, GetWellCountByWorkspace.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateLogProjects }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "updateLogProjects")
    public JAXBElement<UpdateLogProjects> createUpdateLogProjects(UpdateLogProjects value) {
        return new JAXBElement<UpdateLogProjects>(_UpdateLogProjects_QNAME, UpdateLogProjects.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWellResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addWellResponse")
    public JAXBElement<AddWellResponse> createAddWellResponse(AddWellResponse value) {
        return new JAXBElement<AddWellResponse>(_AddWellResponse_QNAME, AddWellResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLogProjectsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getLogProjectsResponse")
    public JAXBElement<GetLogProjectsResponse> createGetLogProjectsResponse(GetLogProjectsResponse value) {
        return new JAXBElement<GetLogProjectsResponse>(_GetLogProjectsResponse_QNAME, GetLogProjectsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCurve3DInfoList2 }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "getCurve3DInfoList2")
    public JAXBElement<GetCurve3DInfoList2> createGetCurve3DInfoList2(GetCurve3DInfoList2 value) {
        // The space before .class is legal Java and leaves the class literal unchanged.
        return new JAXBElement<GetCurve3DInfoList2>(_GetCurve3DInfoList2_QNAME, GetCurve3DInfoList2 .class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddResCateFile }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "addResCateFile")
    public JAXBElement<AddResCateFile> createAddResCateFile(AddResCateFile value) {
        return new JAXBElement<AddResCateFile>(_AddResCateFile_QNAME, AddResCateFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteGroupPermissionByGroupIDResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteGroupPermissionByGroupIDResponse")
    public JAXBElement<DeleteGroupPermissionByGroupIDResponse> createDeleteGroupPermissionByGroupIDResponse(DeleteGroupPermissionByGroupIDResponse value) {
        return new JAXBElement<DeleteGroupPermissionByGroupIDResponse>(_DeleteGroupPermissionByGroupIDResponse_QNAME, DeleteGroupPermissionByGroupIDResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCurve3Ds }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "deleteCurve3Ds")
    public JAXBElement<DeleteCurve3Ds> createDeleteCurve3Ds(DeleteCurve3Ds value) {
        return new JAXBElement<DeleteCurve3Ds>(_DeleteCurve3Ds_QNAME, DeleteCurve3Ds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadTableDataResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://ws.riped.galnevan.com/", name = "readTableDataResponse")
    public JAXBElement<ReadTableDataResponse> createReadTableDataResponse(ReadTableDataResponse value) {
        // The pattern ends here. Adding a new element takes three matching parts: a QName
        // constant, a factory method whose @XmlElementDecl names the same namespace and local
        // name, and the value class it wraps.
        return new JAXBElement<ReadTableDataResponse>(_ReadTableDataResponse_QNAME, ReadTableDataResponse.class, null, value);
    }

}

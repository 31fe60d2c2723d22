/*
 * Builds JSON request bodies for the trade platform's commodity and supplier endpoints and sends
 * them through the MarketService Retrofit interface. In the Single-returning methods, each
 * attachment is first turned into its original path and uploaded with FileUploader. The returned
 * paths are collected, and only then is the body assembled from the captured arguments and those
 * paths; a JSONUtils transformer maps the reply. These pipelines are cold, so nothing is uploaded
 * or posted until something subscribes, and a failed upload ends the chain before any request body
 * exists. The one non-reactive path takes already-known image URLs and returns an unexecuted Call.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.service;

import android.os.Build;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.JSONUtils;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.FileUploader;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.Server;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.SimpleResponse;
import com.lorriren.optimalfruit.perfessional.citrus.market.AttachmentEntity;
import com.lorriren.optimalfruit.perfessional.citrus.market.supplier.models.SupplierResponse;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Content :商务平台网络数据请求类 Retrofit实现的接口
 */


public final class Service {

    /**
     * Private constructor, because the class only holds static methods and is never instantiated.
     */
    private Service() {
    }

    /**
     * Fetches the Retrofit implementation each time a body is ready to send; every public method
     * reaches the network only through this lookup.
     */
    private static MarketService marketService() {
        // Locking on the interface's class object makes concurrent callers, possibly on different
        // upload threads, run Server.getService one at a time.
        synchronized (MarketService.class) {
            return Server.getService(MarketService.class);
        }
    }

    /**
     * 商品添加接口
     *
     * @param textSpecifications 商品规格
     * @param textPacking        商品包装
     * @param textUnitPrice      单价
     * @param textQuantity       数量
     * @param textSupplyTime     货物供应时间
     * @param textSupplyRegion   供货区域
     * @param textDeliveryAddr   货物发货地
     * @param textLogistics      物流方式
     * @param textDescription    商品描述
     * @param textPublishTime    发布时间
     * @param AttachmentList     图片集合
     * @param commodityName      商品名称
     * @param parkOrgID          园区ID
     * @param publishStatus      发布状态
     * @param CropID             作物ID
     * @param VarietyID          品种ID
     * @param GradeID            品级ID
     * @param SupplierID         供应商ID
     */
    public static final Single<SimpleResponse> CreateTradeCommodityInfo(@NonNull final String textSpecifications,
                                                                        @NonNull final String textPacking,
                                                                        @NonNull final String textUnitPrice,
                                                                        @NonNull final String textQuantity,
                                                                        @NonNull final String textSupplyTime,
                                                                        @NonNull final String textSupplyRegion,
                                                                        @NonNull final String textDeliveryAddr,
                                                                        @NonNull final String textLogistics,
                                                                        @NonNull final String textDescription,
                                                                        @NonNull final String textPublishTime,
                                                                        @NonNull final List<AttachmentEntity> AttachmentList,
                                                                        @NonNull final String commodityName,
                                                                        @NonNull final int parkOrgID,
                                                                        @NonNull final int publishStatus,
                                                                        @NonNull final int qcStatus,//质检状态
                                                                        @NonNull final int CropID,
                                                                        @NonNull final int VarietyID,
                                                                        @NonNull final int GradeID,
                                                                        @NonNull final int SupplierID) {
        // flatMapSingle runs the uploads concurrently and collects results in completion order, so
        // the path list need not follow AttachmentList's order. That is harmless here because each
        // image is sent with its own file name. An empty AttachmentList still yields an empty
        // list, so the commodity is posted with no images.
        return Flowable.fromIterable(AttachmentList)
                .map(AttachmentEntity.toOriginalPath)
                .flatMapSingle(FileUploader.upload)
                .toList()
                .flatMap(new io.reactivex.functions.Function<List<String>, SingleSource<Response<String>>>() {
                    // Runs once, after every upload has succeeded. An exception thrown here, such
                    // as from Float.valueOf, reaches the subscriber as an error and no request is
                    // sent.
                    @Override
                    public SingleSource<Response<String>> apply(List<String> path) throws Exception {
                        // A fresh body is built per subscription, so resubscribing repeats the
                        // uploads and rebuilds it from the captured arguments.
                        JSONObject entity = new JSONObject();
                        entity.put("CommodityName", commodityName);//商品名称
                        entity.put("ParkOrgID", parkOrgID);//园区ID
                        entity.put("Specifications", textSpecifications);
                        entity.put("Packing", textPacking);
                        // Price and quantity arrive as text and are parsed here. Text such as
                        // "12.5" becomes 12.5f, while empty or non-numeric text throws
                        // NumberFormatException and fails the Single.
                        entity.put("UnitPrice", Float.valueOf(textUnitPrice));
                        entity.put("Quantity", Float.valueOf(textQuantity));
                        entity.put("SupplyTime", textSupplyTime);
                        entity.put("SupplyRegion", textSupplyRegion);
                        entity.put("DeliveryAddr", textDeliveryAddr);
                        entity.put("LogisticsMode", textLogistics);
                        entity.put("Description", textDescription);
                        entity.put("PublishStatus", publishStatus);
                        entity.put("PublishTime", textPublishTime);
                        entity.put("QAStatus", qcStatus);
                        // User.UserId is read when the uploads finish, not when this method is
                        // called, so the value at that later moment is what gets sent.
                        entity.put("OwnerUserID", User.UserId);
                        entity.put("CropID", CropID);
                        entity.put("VarietyID", VarietyID);
                        entity.put("GradeID", GradeID);
                        entity.put("SupplierID", SupplierID);

                        //自己添加的图片，只进行上传
                        String pics = "";
                        // Builds "fileName,path" pairs joined by '|'. For paths "u/a.jpg" and
                        // "u/b.png" the loop gives "a.jpg,u/a.jpg|b.png,u/b.png|" and the trailing
                        // bar is then cut. The size check keeps an empty list from reaching
                        // substring with end index -1.
                        if (path.size() > 0) {
                            for (String p : path) {
                                // lastIndexOf keeps the leading slash ("/a.jpg") and the next line
                                // drops it. Each uploaded path must contain a '/', since an index
                                // of -1 would make substring throw.
                                String name = p.substring(p.lastIndexOf("/"));
                                name = name.substring(1, name.length());
                                pics = pics + name + "," + p + "|";
                            }
                            pics = pics.substring(0, pics.length() - 1);
                        }
                        // Commodity images are always tagged with AttachmentType 101. DeleteAr is
                        // empty because a new commodity has no stored images to remove.
                        entity.put("AttachmentType", 101);
                        entity.put("ImgAr", pics);
                        entity.put("DeleteAr", "");
                        // flatMap subscribes to this Single to perform the post, so the outer
                        // Single completes only after both the uploads and the post finish.
                        return marketService().CreateTradeCommodityInfo(entity);
                    }
                })
                .compose(JSONUtils.SimpleResponse);
    }

    /**
     * 商品更新接口
     *
     * @param commodityId        商品ID
     * @param textSpecifications 商品规格
     * @param textPacking        商品包装
     * @param textUnitPrice      单价
     * @param textQuantity       数量
     * @param textSupplyTime     货物供应时间
     * @param textSupplyRegion   供货区域
     * @param textDeliveryAddr   货物发货地
     * @param textLogistics      物流方式
     * @param textDescription    商品描述
     * @param textPublishTime    发布时间
     * @param AttachmentList     新添加的图片集合
     * @param commodityName      商品名称
     * @param parkOrgID          园区ID
     * @param publishStatus      发布状态
     * @param removeAttachmentIDs 需要删除的图片ID
     * @param CropID             作物ID
     * @param VarietyID          品种ID
     * @param GradeID            品级ID
     * @param SupplierID         供应商ID
     */
    public static final Single<SimpleResponse> UpdateTradeCommodityInfo(@NonNull final int commodityId,
                                                                        @NonNull final String textSpecifications,
                                                                        @NonNull final String textPacking,
                                                                        @NonNull final String textUnitPrice,
                                                                        @NonNull final String textQuantity,
                                                                        @NonNull final String textSupplyTime,
                                                                        @NonNull final String textSupplyRegion,
                                                                        @NonNull final String textDeliveryAddr,
                                                                        @NonNull final String textLogistics,
                                                                        @NonNull final String textDescription,
                                                                        @NonNull final String textPublishTime,
                                                                        @NonNull final List<AttachmentEntity> AttachmentList,
                                                                        @NonNull final String commodityName,
                                                                        @NonNull final int parkOrgID,
                                                                        @NonNull final int publishStatus,
                                                                        @NonNull final List<Integer> removeAttachmentIDs,
                                                                        @NonNull final int CropID,
                                                                        @NonNull final int VarietyID,
                                                                        @NonNull final int GradeID,
                                                                        @NonNull final int SupplierID) {

        // Same upload-and-collect steps as the create request, so newly added images arrive in
        // completion order rather than list order.
        return Flowable.fromIterable(AttachmentList)
                .map(AttachmentEntity.toOriginalPath)
                .flatMapSingle(FileUploader.upload)
                .toList()
                .flatMap(new io.reactivex.functions.Function<List<String>, SingleSource<Response<String>>>() {
                    @Override
                    public SingleSource<Response<String>> apply(List<String> path) throws Exception {
                        JSONObject entity = new JSONObject();
                        // ID selects the commodity to update. The rest of the body mirrors the
                        // create request, except that QAStatus is not sent.
                        entity.put("ID", commodityId);
                        entity.put("CommodityName", commodityName);//商品名称
                        entity.put("ParkOrgID", parkOrgID);//园区ID
                        entity.put("Specifications", textSpecifications);
                        entity.put("Packing", textPacking);
                        entity.put("UnitPrice", Float.valueOf(textUnitPrice));
                        entity.put("Quantity", Float.valueOf(textQuantity));
                        entity.put("SupplyTime", textSupplyTime);
                        entity.put("SupplyRegion", textSupplyRegion);
                        entity.put("DeliveryAddr", textDeliveryAddr);
                        entity.put("LogisticsMode", textLogistics);
                        entity.put("Description", textDescription);
                        entity.put("PublishStatus", publishStatus);
                        entity.put("PublishTime", textPublishTime);
                        entity.put("OwnerUserID", User.UserId);
                        entity.put("CropID", CropID);
                        entity.put("VarietyID", VarietyID);
                        entity.put("GradeID", GradeID);
                        entity.put("SupplierID", SupplierID);
                        //自己添加的图片，只进行上传
                        String pics = "";
                        // Same "name,path|" encoding as the create request, with the same rule
                        // that every path must contain a '/'.
                        if (path.size() > 0) {
                            for (String p : path) {
                                String name = p.substring(p.lastIndexOf("/"));
                                name = name.substring(1, name.length());
                                pics = pics + name + "," + p + "|";
                            }
                            pics = pics.substring(0, pics.length() - 1);
                        }
                        //需要删除的图片
                        String picIDs = "";
                        // Removed attachment IDs become a comma list, for example [3, 7] gives
                        // "3,7," and then "3,7". With no IDs, DeleteAr stays empty.
                        if (removeAttachmentIDs.size() > 0) {
                            for (Integer p : removeAttachmentIDs)
                                picIDs = picIDs + p + ",";
                            picIDs = picIDs.substring(0, picIDs.length() - 1);
                        }
                        entity.put("AttachmentType", 101);
                        entity.put("ImgAr", pics);
                        entity.put("DeleteAr", picIDs);
                        // The new images and the IDs to delete travel together in this one
                        // request, sent only after every new image has uploaded.
                        return marketService().UpdateTradeCommodityInfo(entity);
                    }
                })
                .compose(JSONUtils.SimpleResponse);
    }

    /**
     * 添加供应商证照信息
     *
     * @param isGeneral 是否为一般纳税人，其它情况都为小规模纳税人
     */
    public static final Single<SupplierResponse> CreateTradeSupplier(@NonNull final int OrgID,
                                                                     @NonNull final int SupplierType,
                                                                     @NonNull final String SupplierName,
                                                                     @NonNull final String OrganizationCode,//社会统一代码
                                                                     @NonNull final String creditCode,//信用代码
                                                                     @NonNull final String IdentityCardNo,
                                                                     @NonNull final int CertificateType,
                                                                     @NonNull final String ThirdPatyCode,
                                                                     @NonNull final String ApplicationTime,
                                                                     @NonNull final String ApplyTime,
                                                                     @NonNull final int ApplyUserID,
                                                                     @NonNull final String ContactUserName,
                                                                     @NonNull final String ContactPhone,
                                                                     @NonNull final String Address,
                                                                     @NonNull final int ApplicationUserID,
                                                                     @NonNull final List<AttachmentEntity> AttachmentList,
                                                                     @NonNull final Boolean isGeneral,
                                                                     @NonNull final String UserName,
                                                                     @NonNull final String TaxRegisterNo,
                                                                     @NonNull final String BusinessLicenseCode) {


        // concatMapSingle uploads one file at a time and keeps AttachmentList's order. The body
        // below depends on that order because each path is assigned to a field by its position.
        return Flowable.fromIterable(AttachmentList)
                .map(AttachmentEntity.toOriginalPath)
                .concatMapSingle(FileUploader.upload)
                .toList()
                .flatMap(new Function<List<String>, SingleSource<Response<String>>>() {
                    @Override
                    public SingleSource<Response<String>> apply(List<String> path) throws Exception {
                        JSONObject entity = new JSONObject();
                        // Build.SERIAL is the hardware serial that Android reports, sent as
                        // deviceId alongside the user name.
                        String deviceId = Build.SERIAL;
                        entity.put("deviceId", deviceId);
                        entity.put("userName", UserName);
                        entity.put("OrgID", OrgID);
                        entity.put("SupplierType", SupplierType);
                        entity.put("SupplierName", SupplierName);
                        entity.put("OrganizationCode", OrganizationCode);
                        entity.put("CreditCode", creditCode);
                        entity.put("IdentityCardNo", IdentityCardNo);
                        entity.put("CertificateType", CertificateType);
                        entity.put("ThirdPatyCode", ThirdPatyCode);
                        entity.put("ApplicationTime", ApplicationTime);
                        entity.put("ApplyTime", ApplyTime);
                        entity.put("ApplyUserID", ApplyUserID);
                        entity.put("ContactUserName", ContactUserName);
                        entity.put("ContactPhone", ContactPhone);
                        entity.put("Address", Address);
                        entity.put("ApplicationUserID", ApplicationUserID);
                        entity.put("TaxRegisterNo", TaxRegisterNo);
                        entity.put("BusinessLicenseCode", BusinessLicenseCode);

                        // For type 4 the uploaded paths must number at least two, identity card
                        // front first and back second.
                        if (SupplierType == 4) {//个人的情况下传正反照片
                            entity.put("IdentityCardFront", path.get(0));
                            entity.put("IdentityCardBack", path.get(1));
                        } else {//非个人的情况
                            // General taxpayers send either three images (organization code, tax
                            // registration, business licence) or two, in which case
                            // OrganizationCodeUrl is sent empty. For example, with size 2, path 0
                            // becomes TaxRegisterNoUrl and path 1 becomes BusinessLicenseCodeUrl.
                            // Fewer than two paths throws IndexOutOfBoundsException and fails the
                            // Single.
                            if (isGeneral) {//一般纳税人的情况
                                entity.put("OrganizationCodeUrl", path.size() == 3 ? path.get(0) : "");
                                entity.put("TaxRegisterNoUrl", path.size() == 3 ? path.get(1) : path.get(0));
                                entity.put("BusinessLicenseCodeUrl", path.size() == 3 ? path.get(2) : path.get(1));
                            } else {//小规模纳税人的情况
                                // Other non-individual suppliers need exactly one image at
                                // position 0, sent as ThreeInOne.
                                entity.put("ThreeInOne", path.get(0));
                            }
                        }
                        entity.toJSONString();
                        // Returns the raw response Single, which flatMap subscribes to in order to
                        // perform the post.
                        return marketService().CreateTradeSupplier(entity);
                    }
                }).compose(JSONUtils.supplierResponseSingleTransformer);
    }

    /**
     * Builds a similar supplier body without uploading anything, because AttachmentList already
     * holds image URLs. It posts to the same endpoint as CreateTradeSupplier and returns an
     * unexecuted Retrofit Call, which the caller must execute or enqueue.
     */
    public static final Call<SupplierResponse> CreateSupplier(@NonNull final int OrgID,
                                                              @NonNull final int SupplierType,
                                                              @NonNull final String SupplierName,
                                                              @NonNull final String OrganizationCode,
                                                              @NonNull final String creditCode,
                                                              @NonNull final String IdentityCardNo,
                                                              @NonNull final int CertificateType,
                                                              @NonNull final String ThirdPatyCode,
                                                              @NonNull final String ApplicationTime,
                                                              @NonNull final String ApplyTime,
                                                              @NonNull final int ApplyUserID,
                                                              @NonNull final String ContactUserName,
                                                              @NonNull final String ContactPhone,
                                                              @NonNull final String Address,
                                                              @NonNull final int ApplicationUserID,
                                                              @NonNull final List<String> AttachmentList,
                                                              @NonNull final Boolean isGeneral,
                                                              @NonNull final String UserName) {
        JSONObject entity = new JSONObject();
        String deviceId = Build.SERIAL;
        entity.put("deviceId", deviceId);
        entity.put("userName", UserName);
        entity.put("OrgID", OrgID);
        entity.put("SupplierType", SupplierType);
        entity.put("SupplierName", SupplierName);
        entity.put("OrganizationCode", OrganizationCode);
        entity.put("CreditCode", creditCode);
        entity.put("IdentityCardNo", IdentityCardNo);
        entity.put("CertificateType", CertificateType);
        entity.put("ThirdPatyCode", ThirdPatyCode);
        entity.put("ApplicationTime", "");
        entity.put("ApplyTime", "");
        entity.put("ApplyUserID", ApplyUserID);
        entity.put("ContactUserName", ContactUserName);
        entity.put("ContactPhone", ContactPhone);
        entity.put("Address", Address);
        entity.put("ApplicationUserID", ApplicationUserID);
        // These keys are always present with empty values. The branches below set whichever image
        // keys apply and blank the rest, so all four image keys are sent in every case.
        entity.put("TaxRegistrationCertificate", "");
        entity.put("BankAccount", "");
        entity.put("ThreeInOne", "");

        // Type 4 needs at least two URLs, front then back. Any other type needs at least one, used
        // as OrganizationCodeUrl for general taxpayers or as BusinessLicense otherwise.
        if (SupplierType == 4) {
            entity.put("IdentityCardFront", AttachmentList.get(0));
            entity.put("IdentityCardBack", AttachmentList.get(1));
            entity.put("OrganizationCodeUrl", "");
            entity.put("BusinessLicense", "");

        } else {
            if (isGeneral) {
                entity.put("OrganizationCodeUrl", AttachmentList.get(0));
                entity.put("BusinessLicense", "");
            } else {
                entity.put("BusinessLicense", AttachmentList.get(0));
                entity.put("OrganizationCodeUrl", "");
            }
            entity.put("IdentityCardFront", "");
            entity.put("IdentityCardBack", "");

        }

        // Only creates the Call, and no network traffic happens until it is executed or enqueued.
        return marketService().CreateSupplier(entity);
    }

    /**
     * 更新供应商证照信息
     */
    public static final Single<SimpleResponse> UpdateTradeSupplier(@NonNull final int SupplierID,
                                                                   @NonNull final int OrgID,
                                                                   @NonNull final String SupplierName,
                                                                   @NonNull final String OrganizationCode,
                                                                   @NonNull final String IdentityCardNo,
                                                                   @NonNull final String ThirdPatyCode,
                                                                   @NonNull final String ApplicationTime,
                                                                   @NonNull final String ApplyTime,
                                                                   @NonNull final int ApplyUserID,
                                                                   @NonNull final String ContactUserName,
                                                                   @NonNull final String ContactPhone,
                                                                   @NonNull final String Address,
                                                                   @NonNull final int ApplicationUserID,
                                                                   @NonNull final List<AttachmentEntity> AttachmentList) {

        // Sequential uploads keep list order, and the body reads paths by fixed position.
        // AttachmentList must therefore hold at least six attachments, in the order the keys below
        // are filled. With fewer, get throws and the Single fails without posting.
        return Flowable.fromIterable(AttachmentList)
                .map(AttachmentEntity.toOriginalPath)
                .concatMapSingle(FileUploader.upload)
                .toList()
                .flatMap(new io.reactivex.functions.Function<List<String>, SingleSource<Response<String>>>() {
                    @Override
                    public SingleSource<Response<String>> apply(List<String> path) throws Exception {
                        JSONObject entity = new JSONObject();
                        entity.put("SupplierID", SupplierID);
                        entity.put("OrgID", OrgID);
                        // SupplierType, CertificateType and Status are fixed values in this body
                        // rather than taken from arguments.
                        entity.put("SupplierType", 10);//10代表公司，四代表个人
                        entity.put("SupplierName", SupplierName);
                        entity.put("OrganizationCode", OrganizationCode);
                        entity.put("IdentityCardNo", IdentityCardNo);
                        entity.put("CertificateType", 10);//证件类型
                        entity.put("ThirdPatyCode", ThirdPatyCode);
                        entity.put("ApplicationTime", ApplicationTime);
                        entity.put("ApplyTime", ApplyTime);
                        entity.put("ApplyUserID", ApplyUserID);
                        entity.put("ContactUserName", ContactUserName);
                        entity.put("ContactPhone", ContactPhone);
                        entity.put("Address", Address);
                        entity.put("ApplicationUserID", ApplicationUserID);
                        entity.put("Status", 0);//状态
                        //照片
                        entity.put("IdentityCardFront", path.get(0));
                        entity.put("IdentityCardBack", path.get(1));
                        entity.put("BusinessLicense", path.get(2));
                        entity.put("TaxRegistrationCertificate", path.get(3));
                        entity.put("BankAccount", path.get(4));
                        entity.put("ThreeInOne", path.get(5));

                        // Posted only after all six uploads have completed in order.
                        return marketService().UpdateTradeSupplier(entity);
                    }
                })
                .compose(JSONUtils.SimpleResponse);
    }


}

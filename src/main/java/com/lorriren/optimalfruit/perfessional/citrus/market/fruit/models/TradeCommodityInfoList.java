/*
 * Holds the response of the trade commodity list service and issues the list and by-ID requests.
 * Both static methods build a map of integer parameters and post it through WebService, which
 * reports back to the given callback. The list request carries user, organisation, status filters
 * and paging values. The response nests a Total string, an Info string and a list of ItemsBeanX
 * commodities. Each commodity may hold an AttachmentBean with its own Total, Info and list of file
 * entries. Every class here implements Serializable, so a commodity can be passed between screens
 * as an Intent extra.
 */
package com.lorriren.optimalfruit.perfessional.citrus.market.fruit.models;

import android.app.Activity;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 交易商品信息列表
 */
public class TradeCommodityInfoList implements Serializable {

    /**
     * Number of matching commodities across all pages, kept as a string. FruitFragment parses it
     * with Integer.valueOf and reports it to its paging base class.
     */
    private String Total;
    private String Info;
    /**
     * One page of commodities, which FruitFragment appends to its adapter in the order received.
     */
    private List<ItemsBeanX> Items;


    /**
     * 获取所有交易商品信息
     *
     * @param activity
     * @param PublishStatus 上下架状态
     * @param QAStatus      质检状态
     * @param pageNumber    页面
     * @param callback
     */
    public static void GetTradeCommodityInfoList(Activity activity,
                                                 int PublishStatus,//-1：未上架  1：已上架  0：全部状态
                                                 int QAStatus,
                                                 int pageNumber,
                                                 JsonCallback callback) {

        // The map is typed String to Integer, so every parameter goes out as a number, including
        // the user ID and the organisation ID from preferences. The keys are the service's
        // parameter names and must match exactly.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("UserID", User.UserId);
        // FruitFragment passes 0, 1 or -1 here, derived from the spinner position (position 2
        // becomes -1).
        param.put("PublishStatus", PublishStatus);
        param.put("QAStatus", QAStatus);
        // The organisation scope is read from stored preferences for the given activity, not
        // passed in by the caller.
        param.put("ParkOrgID", Preferences.getInstance(activity).getKeyUserOrgid());
        // Both the key and the value come from WebService constants, so every list call asks for
        // the same page length. PageNumber starts at 1 in FruitFragment and rises by one per
        // applied response.
        param.put(WebService.PageSize, WebService.PageNumberCount);
        param.put("PageNumber", pageNumber);
        // Results reach the caller only through callback. FruitFragment moves them onto the UI
        // thread before touching views, because it treats the callback as running off that thread.
        WebService.getInstance(activity)
                .post("TradeService.svc/GetTradeCommodityInfoList", param, callback);
    }


    /**
     * 获取交易商品信息详情
     *
     * @param activity
     * @param CommodityID 商品ID
     * @param callback
     */
    public static void GetTradeCommodityInfoByID(Activity activity, int CommodityID, JsonCallback callback) {
        HashMap<String, Integer> param = new HashMap<>();
        // Only the commodity ID is sent. Unlike the list call, no user, organisation or paging
        // values are added.
        param.put("ID", CommodityID);
        WebService.getInstance(activity)
                .post("TradeService.svc/GetTradeCommodityInfoByID", param, callback);
    }


    /**
     * Returns the raw string; callers do any numeric parsing, which is the only place a
     * non-numeric value would surface.
     */
    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public List<ItemsBeanX> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBeanX> Items) {
        this.Items = Items;
    }

    /**
     * One commodity row. FruitFragment passes it to FruitDetailActivity as a Serializable extra,
     * which only works if every nested field type is also serializable.
     */
    public static class ItemsBeanX implements Serializable {

        private String __type;
        private String CommodityName;
        private int ID;
        private String OrgName;
        private String Packing;
        /**
         * Quantity and UnitPrice are doubles, so fractional amounts keep their decimals.
         */
        private double Quantity;
        private String SupplyRegion;
        private String SupplyTime;
        private double UnitPrice;
        private int PublishStatus;
        private int QAStatus;

        /**
         * PublishTime is kept as the raw string from the response; no date parsing happens here.
         */
        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String publishTime) {
            PublishTime = publishTime;
        }

        private String PublishTime;

        public AttachmentBean getAttachment() {
            return Attachment;
        }

        public void setAttachment(AttachmentBean attachment) {
            Attachment = attachment;
        }

        /**
         * Has the same shape as the outer list wrapper (Total, Info, Items, __type), but its Items
         * are attached files rather than commodities.
         */
        public static class AttachmentBean implements Serializable {

            private String Total;
            private String Info;
            private List<ItemsBean> Items;
            private String __type;

            public String getTotal() {
                return Total;
            }

            public void setTotal(String Total) {
                this.Total = Total;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String Info) {
                this.Info = Info;
            }

            public List<ItemsBean> getItems() {
                return Items;
            }

            public void setItems(List<ItemsBean> Items) {
                this.Items = Items;
            }

            public String get__type() {
                return __type;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }

            /**
             * One attached file entry. Its FilePath is what getPath returns when the entry sits
             * first in the list.
             */
            public static class ItemsBean implements Serializable {

                private String __type;
                private int AttachmentID;
                private String FileName;
                private String FilePath;
                private int OwnerID;
                private int OwnerType;
                private int AttachmentType;
                private int PicType;
                /**
                 * ThumbnailPath is separate from FilePath, and getPath uses only FilePath.
                 */
                private String ThumbnailPath;
                private int AttatchSize;
                /**
                 * SortID is not used to order Items here; getPath takes list position 0 as
                 * delivered.
                 */
                private int SortID;

                public String get__type() {
                    return __type;
                }

                public void set__type(String __type) {
                    this.__type = __type;
                }

                public int getAttachmentID() {
                    return AttachmentID;
                }

                public void setAttachmentID(int AttachmentID) {
                    this.AttachmentID = AttachmentID;
                }

                public String getFileName() {
                    return FileName;
                }

                public void setFileName(String FileName) {
                    this.FileName = FileName;
                }

                public String getFilePath() {
                    return FilePath;
                }

                public void setFilePath(String FilePath) {
                    this.FilePath = FilePath;
                }

                public int getOwnerID() {
                    return OwnerID;
                }

                public void setOwnerID(int OwnerID) {
                    this.OwnerID = OwnerID;
                }

                public int getOwnerType() {
                    return OwnerType;
                }

                public void setOwnerType(int OwnerType) {
                    this.OwnerType = OwnerType;
                }

                public int getAttachmentType() {
                    return AttachmentType;
                }

                public void setAttachmentType(int AttachmentType) {
                    this.AttachmentType = AttachmentType;
                }

                public int getPicType() {
                    return PicType;
                }

                public void setPicType(int PicType) {
                    this.PicType = PicType;
                }

                public String getThumbnailPath() {
                    return ThumbnailPath;
                }

                public void setThumbnailPath(String ThumbnailPath) {
                    this.ThumbnailPath = ThumbnailPath;
                }

                public int getAttatchSize() {
                    return AttatchSize;
                }

                public void setAttatchSize(int AttatchSize) {
                    this.AttatchSize = AttatchSize;
                }

                public int getSortID() {
                    return SortID;
                }

                public void setSortID(int SortID) {
                    this.SortID = SortID;
                }
            }
        }

        /**
         * Null when a commodity comes without an attachment wrapper; getPath checks for this
         * before reading Items.
         */
        private AttachmentBean Attachment;

        private String Description;
        private String Specifications;
        private String DeliveryAddr;
        private String LogisticsMode;
        private int QualityID;
        /**
         * Typed as Object, so its contents are not given a shape here. When the commodity is
         * serialized into an Intent, whatever object it holds must itself be serializable.
         */
        private Object InquiryList;
        private int RecordIndex;
        /**
         * Returns the first attachment's FilePath, or an empty string when Attachment is null or
         * its Items list is empty. Example: an item with two files yields the path at index 0,
         * whatever their SortID values.
         */
        public String getPath() {
            if (Attachment != null)
                return Attachment.getItems().size() > 0 ? Attachment.getItems().get(0).getFilePath() : "";
            else
                return "";
        }

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }



        public int getRecordIndex() {
            return RecordIndex;
        }

        public void setRecordIndex(int RecordIndex) {
            this.RecordIndex = RecordIndex;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String CommodityName) {
            this.CommodityName = CommodityName;
        }

        public double getQuantity() {
            return Quantity;
        }

        public void setQuantity(double Quantity) {
            this.Quantity = Quantity;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public int getPublishStatus() {
            return PublishStatus;
        }

        public void setPublishStatus(int PublishStatus) {
            this.PublishStatus = PublishStatus;
        }

        public int getQAStatus() {
            return QAStatus;
        }

        public void setQAStatus(int QAStatus) {
            this.QAStatus = QAStatus;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(String Specifications) {
            this.Specifications = Specifications;
        }

        public String getPacking() {
            return Packing;
        }

        public void setPacking(String Packing) {
            this.Packing = Packing;
        }

        public String getSupplyTime() {
            return SupplyTime;
        }

        public void setSupplyTime(String SupplyTime) {
            this.SupplyTime = SupplyTime;
        }

        public String getSupplyRegion() {
            return SupplyRegion;
        }

        public void setSupplyRegion(String SupplyRegion) {
            this.SupplyRegion = SupplyRegion;
        }

        public String getDeliveryAddr() {
            return DeliveryAddr;
        }

        public void setDeliveryAddr(String DeliveryAddr) {
            this.DeliveryAddr = DeliveryAddr;
        }

        public String getLogisticsMode() {
            return LogisticsMode;
        }

        public void setLogisticsMode(String LogisticsMode) {
            this.LogisticsMode = LogisticsMode;
        }

        public int getQualityID() {
            return QualityID;
        }

        public void setQualityID(int QualityID) {
            this.QualityID = QualityID;
        }

        public Object getInquiryList() {
            return InquiryList;
        }

        public void setInquiryList(Object InquiryList) {
            this.InquiryList = InquiryList;
        }


    }
}

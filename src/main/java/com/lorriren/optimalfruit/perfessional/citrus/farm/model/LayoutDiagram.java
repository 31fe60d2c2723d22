package com.lorriren.optimalfruit.perfessional.citrus.farm.model;

import java.io.Serializable;
import java.util.List;

/**
 * The plan of a farm block: a Width x Height area (metres) with its photo and the named spots on
 * it (check points, pack house, cold store, road...), each at X/Y inside the area.
 */
public class LayoutDiagram implements Serializable {

    /**
     * Width : 200
     * Height : 120
     * PicURL : "/UpFiles/garden/1001.jpg"
     * Items : [{"Name":"1号检查点","X":40,"Y":30,"TypeID":10}]
     */
    private int Width;
    private int Height;
    private String PicURL;
    private List<ItemsBean> Items;

    public int getWidth() {
        return Width;
    }

    public void setWidth(int Width) {
        this.Width = Width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int Height) {
        this.Height = Height;
    }

    public String getPicURL() {
        return PicURL;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    public static class ItemsBean implements Serializable {
        private String Name;
        private double X;
        private double Y;
        private int TypeID;

        public ItemsBean() {
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public double getX() {
            return X;
        }

        public void setX(double X) {
            this.X = X;
        }

        public double getY() {
            return Y;
        }

        public void setY(double Y) {
            this.Y = Y;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }
    }
}

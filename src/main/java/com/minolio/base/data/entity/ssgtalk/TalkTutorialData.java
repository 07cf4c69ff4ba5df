/*
 * A Result carrying tutorial banners. data holds a Tutorials object, whose list holds Tutorial
 * entries of four public string fields, each with a getter.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.Result;

import java.util.ArrayList;

public class TalkTutorialData extends Result {

    /**
     * data : TalkTutorialData json 형식 참조
     */

    public Tutorials data;

    public Tutorials getData() {
        return data;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing TalkTutorialData,
     * and creating one with new needs such an instance. Tutorial below works the same way.
     */
    public class Tutorials {

        public ArrayList<Tutorial> tutorials;

        public ArrayList<Tutorial> getTutorials() {
            return tutorials;
        }
    }

    public class Tutorial {
        public String banrRplcTextNm;
        public String banrNm;
        public String imgFileNm;
        public String banrDesc;

        public String getBanrDesc() {
            return banrDesc;
        }

        public String getBanrNm() {
            return banrNm;
        }

        public String getBanrRplcTextNm() {
            return banrRplcTextNm;
        }

        public String getImgFileNm() {
            return imgFileNm;
        }
    }
}

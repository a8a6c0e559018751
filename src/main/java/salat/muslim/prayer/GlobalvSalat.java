/*
 * Keeps three int values on the Application object, so every activity that casts
 * getApplicationContext() reads and writes the same numbers. Each starts at 0 and lasts only as
 * long as the process.
 */
package salat.muslim.prayer;

import android.app.Application;

public class GlobalvSalat extends Application
{        
        private int Num=0 ;
        /**
         * The activities flip this between 0 and 1 to pick the sound icon.
         */
        private int NumS=0 ;
        private int NumPla=0 ;
        

        public int getNum()
        {
                return Num;
        }
        
        public int getNumPla()
        {
                return NumPla;
        }
        
        
        public int getNumS()
        {
                return NumS;
        }
       

        public void setNum(int num)
        {
            Num = num;
        }
        
        public void setNumPla(int numPla)
        {
            NumPla = numPla;
        }
        
               
        public void setNumS(int numS)
        {
            NumS=numS;
        }
        
}

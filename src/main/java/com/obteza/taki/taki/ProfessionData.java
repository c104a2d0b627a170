/*
 * Holds a fixed bank of profession questions built from three parallel arrays that are read only
 * through their index. For an index i, titles holds an Arabic prompt naming one English
 * profession, keywords holds four Arabic answer choices, and words holds the Arabic answer, which
 * matches one of those four choices by content. A caller picks an index, reads getTitle(i), then
 * the four choice getters, then getWord(i). Every getter only indexes into the arrays, so
 * correctness depends entirely on the three arrays keeping the same order and length. Nothing in
 * the class changes the data after construction.
 */
package com.obteza.taki.taki;

/**
 * No constructor is declared, so the default no-argument one runs the three array initializers.
 * Each new instance therefore builds its own arrays, and no state is shared between instances.
 * Creating one instance and reusing it avoids rebuilding the same 91 prompts, 91 rows of four
 * choices and 91 answers each time.
 */
public class ProfessionData {

    /**
     * Holds 91 prompts, so the usable indices for every getter run from 0 to 90. Each prompt is an
     * Arabic sentence that wraps an English profession name in single quotes: index 0 carries
     * 'Accountant' and index 90 carries 'Astronaut'. The order of this array fixes the index of
     * the matching row in keywords and the matching entry in words. If an entry is inserted here
     * without a row at the same position in keywords and an entry at the same position in words,
     * every later prompt is paired with the wrong choices and answer. This is the only public
     * array, so titles.length is the count a caller can read directly.
     */
    public String[] titles = {

            "مهنة  'Accountant' في اللغة العربية",
            "مهنة  'Actor' في اللغة العربية",
            "مهنة  'Actress' في اللغة العربية",
            "مهنة  'Architect' في اللغة العربية",
            "مهنة  'Artist' في اللغة العربية",
            "مهنة  'Attorney' في اللغة العربية",
            "مهنة  'Banker' في اللغة العربية",
            "مهنة  'Bartender' في اللغة العربية",
            "مهنة  'Barber' في اللغة العربية",
            "مهنة  'Bookkeeper' في اللغة العربية",
            "مهنة  'Builder' في اللغة العربية",
            "مهنة  'Businessman' في اللغة العربية",
            "مهنة  'Butcher' في اللغة العربية",
            "مهنة  'Carpenter' في اللغة العربية",
            "مهنة  'Cashier' في اللغة العربية",
            "مهنة  'Chef' في اللغة العربية",
            "مهنة  'Coach' في اللغة العربية",
            "مهنة  'Dentist' في اللغة العربية",
            "مهنة  'Designer' في اللغة العربية",
            "مهنة  'Developer' في اللغة العربية",
            "مهنة  'Doctor' في اللغة العربية",
            "مهنة  'Economist' في اللغة العربية",
            "مهنة  'Editor' في اللغة العربية",
            "مهنة  'Electrician' في اللغة العربية",
            "مهنة  'engineer' في اللغة العربية",
            "مهنة  'Farmer' في اللغة العربية",
            "مهنة  'Filmmaker' في اللغة العربية",
            "مهنة  'Fisherman' في اللغة العربية",
            "مهنة  'Jeweler' في اللغة العربية",
            "مهنة  'Judge' في اللغة العربية",
            "مهنة  'Lawyer' في اللغة العربية",
            "مهنة  'Mechanic' في اللغة العربية",
            "مهنة  'Musician' في اللغة العربية",
            "مهنة  'Nutritionist' في اللغة العربية",
            "مهنة  'Nurse' في اللغة العربية",
            "مهنة  'Optician' في اللغة العربية",
            "مهنة  'Painter' في اللغة العربية",
            "مهنة  'Pharmacist' في اللغة العربية",
            "مهنة  'Photographer' في اللغة العربية",
            "مهنة  'Physician' في اللغة العربية",
            "مهنة  'Pilot' في اللغة العربية",
            "مهنة  'Plumber' في اللغة العربية",
            "مهنة  'Police Officer' في اللغة العربية",
            "مهنة  'Politician' في اللغة العربية",
            "مهنة  'Professor' في اللغة العربية",
            "مهنة  'programmer' في اللغة العربية",
            "مهنة  'Psycologist' في اللغة العربية",
            "مهنة  'Receptionist' في اللغة العربية",
            "مهنة  'Salesman' في اللغة العربية",
            "مهنة  'Secretary' في اللغة العربية",
            "مهنة  'Surgeon' في اللغة العربية",
            "مهنة  'Teacher' في اللغة العربية",
            "مهنة  'Therapist' في اللغة العربية",
            "مهنة  'Translator' في اللغة العربية",
            "مهنة  'Undertaker' في اللغة العربية",
            "مهنة  'Writer' في اللغة العربية",
            "مهنة  'Waitress' في اللغة العربية",
            "مهنة  'waiter' في اللغة العربية",
            "مهنة  'Veterinarian' في اللغة العربية",
            "مهنة  'Saleswoman' في اللغة العربية",
            "مهنة  'Bus driver' في اللغة العربية",
            "مهنة  'Author' في اللغة العربية",
            "مهنة  'Baker' في اللغة العربية",
            "مهنة  'Biologist' في اللغة العربية",
            "مهنة  'Cook' في اللغة العربية",
            "مهنة  'Fireman' في اللغة العربية",
            "مهنة  'Florist' في اللغة العربية",
            "مهنة  'Gardener' في اللغة العربية",
            "مهنة  'Journalist' في اللغة العربية",
            "مهنة  'Taxi Driver' في اللغة العربية",
            "مهنة  'Zoologist' في اللغة العربية",
            "مهنة  'Librarian' في اللغة العربية",
            "مهنة  'Model' في اللغة العربية",
            "مهنة  'Postman' في اللغة العربية",
            "مهنة  'Scientist' في اللغة العربية",
            "مهنة  'Soldier' في اللغة العربية",
            "مهنة  'Cleaner' في اللغة العربية",
            "مهنة  'Policeman' في اللغة العربية",
            "مهنة  'Tailor' في اللغة العربية",
            "مهنة  'Technician' في اللغة العربية",
            "مهنة  'Welder' في اللغة العربية",
            "مهنة  'Printer' في اللغة العربية",
            "مهنة  'Watchmaker' في اللغة العربية",
            "مهنة  'Shoemaker' في اللغة العربية",
            "مهنة  'Priest' في اللغة العربية",
            "مهنة  'Poet' في اللغة العربية",
            "مهنة  'Craftsman' في اللغة العربية",
            "مهنة  'Beautician' في اللغة العربية",
            "مهنة  'Pastor' في اللغة العربية",
            "مهنة  'Dealer' في اللغة العربية",
            "مهنة  'Astronaut' في اللغة العربية"
    };





    // Four answer choices per title, in the same order as titles
    private String[][] keywords = {


            //*****Accountant*****//

            {
                    "مدرس",
                    "محاسب",
                    "مقاول",
                    "رجل اعمال"
            },



            //****Actor****//
            {
                    "قس",
                    "ممثل",
                    "شاعر",
                    "كاهن"
            },


            //****Actress****//
            {
                    "ممثلة",
                    "طباخ",
                    "حرفي",
                    "عارض ازياء"
            },


            //***Architect***//
            {
                    "عالم",
                    "سائق حافلة",
                    "مهندس معماري",
                    "مصور"
            },
            //**Artist**//
            {
                    "سياسي",
                    "فنان",
                    "مطور",
                    "بستاني",

            },

            //***Attorney***//
            {
                    "طبيب نفسي",
                    "سمكري",
                    "سائق اجرة",
                    "محامي"
            },
            //***Banker***//
            {
                    "اسكافي",
                    "معالج",
                    "موظف بنك",
                    "مدرب"
            },
            //***Bartender***//
            {
                    "نادل",
                    "خباز",
                    "جزار",
                    "طباخ"
            },
            //***Barber***//
            {
                    "برلماني",
                    "حلاق",
                    "موظف",
                    "خبير تجميل"
            },
            //***Bookkeeper***//
            {
                    "محاسب",
                    "موظف استقبال",
                    "مهندس",
                    "استاذ"
            },

            //***Builder***//
            {
                    "سكرتير",
                    "بناء",
                    "رجل اطفاء",
                    "شرطي"
            },
            //***businessman***//
            {
                    "حلاق",
                    "ساعي بريد",
                    "رجل اعمال",
                    "نادلة"
            },
            //***butcher***//
            {
                    "امين مكتبة",
                    "مبرمج",
                    "كاتب",
                    "جزار"
            },
            //***Carpenter***//
            {
                    "برلماني",
                    "نجار",
                    "تقني",
                    "ممرض"
            },
            //***cashier***//
            {
                    "امين الصندوق",
                    "استاذ",
                    "بستاني",
                    "سائق شاحنة"
            },
            //***Chef***//
            {
                    "اخصائي تغذية",
                    "رئيس",
                    "مغنية",
                    "قاضي"
            },
            //***Coach***//
            {
                    "بناء",
                    "مغني",
                    "مدرب",
                    "صائغ"
            },
            //***Dentist***//
            {
                    "طيار",
                    "طبيب اسنان",
                    "شرطي",
                    "ظابط شرطة"
            },
            //***Designer***//
            {
                    "احيائي",
                    "جندي",
                    "مصمم",
                    "ممرضة"
            },
            //***Developer***//
            {
                    "مطور",
                    "اسكافي",
                    "نظاراتي",
                    "صيدلي"
            },
            //***Doctor***//
            {
                    "خبير في التجميل",
                    "طبيب",
                    "جراح",
                    "راعي"
            },
            //***Economist***//
            {
                    "لاعب",
                    "عالم اقتصاد",
                    "ساعي بريد",
                    "لبان"
            },
            //***Editor***//
            {
                    "محرر",
                    "مصور فوتوغرافي",
                    "فلاح",
                    "خبير في التجميل"
            },
            //***Electrician***//
            {
                    "خباز",
                    "كهربائي",
                    "عارض ازياء",
                    "خبير في علم الحيوانات"
            },
            //***Engineer***//
            {
                    "ميكانيكي",
                    "لحام",
                    "مهندس",
                    "مترجم"
            },
            //***Farmer***//
            {
                    "طبيب معالج",
                    "خبير في التجميل",
                    "احيائي",
                    "فلاح"
            },
            //***Filmmaker***//
            {
                    "مخرج",
                    "متعهد",
                    "كاتب عمومي",
                    "حارس"
            },

            //***Fisherman***//
            {
                    "ممثل",
                    "صياد",
                    "رسام",
                    "موظف بنك"
            },
            //***Jeweler***//
            {
                    "صائغ",
                    "ساعي بريد",
                    "مصور فوتوغرافي",
                    "طبيب معالج"
            },
            //***Judge***//
            {
                    "فنان",
                    "ممثل",
                    "نظاراتي",
                    "قاضي"
            },
            //***Lawyer***//
            {
                    "مصور",
                    "معالج",
                    "محامي",
                    "اسكافي"
            },
            //***Mechanic***//
            {
                    "ميكانيكي",
                    "عالم",
                    "بائع الزهور",
                    "صحفي"
            },
            //***Musician***//
            {
                    "خبير تجميل",
                    "دهان",
                    "مغني",
                    "حارس"
            },
            //***Nutritionist***//
            {
                    "شرطي",
                    "اخصائي تغذية",
                    "بائغ",
                    "صائغ"
            },
            //***Nurse***//
            {
                    "كهربائي",
                    "رجل اعمال",
                    "خبير في علم الحيوانات",
                    "ممرض"
            },
            //***Optician***//
            {
                    "ممرض",
                    "طبيب",
                    "نظاراتي",
                    "جندي"
            },
            //***Painter***//
            {
                    "رسام",
                    "دهان",
                    "شاعر",
                    "صحفي"
            },
            //***Pharmacist***//
            {
                    "صيدلي",
                    "ممثلة",
                    "مغنية",
                    "بناء"
            },
            //***Photographer***//
            {
                    "محاسب",
                    "سكرتير",
                    "مصور فوتوغرافي",
                    "صائغ"
            },
            //***Physician***//
            {
                    "طبيب معالج",
                    "كاهن",
                    "تقني",
                    "صيدلي"
            },
            //***Pilot***//
            {
                    "شاعر",
                    "طيار",
                    "مخرج",
                    "فلاح"
            },
            //***Plumber***//
            {
                    "ساعي بريد",
                    "عارض ازياء",
                    "سمكري",
                    "قس"
            },

            //***Police Officer***//
            {
                    "ضابط شرطة",
                    "فنان",
                    "مترجم",
                    "موظف استقبال"
            },
            //***Politician***//
            {
                    "قاضي",
                    "سياسي",
                    "متعهد",
                    "اخصائي تغذية"
            },
            //***Professor***//
            {
                    "استاذ",
                    "بستاني",
                    "موظف بنك",
                    "كاتب"
            },
            //***Programmer***//
            {
                    "رئيس",
                    "مبرمج",
                    "كاتب",
                    "مؤلف"
            },

            //***Psycologist***//
            {
                    "مدرب",
                    "اسكافي",
                    "ظابط شرطة",
                    "طبيب نفسي"
            },
            //***Receptionist***//
            {
                    "موظف استقبال",
                    "جراح",
                    "صحفي",
                    "برلماني"
            },
            //***Salesman***//
            {
                    "خباز",
                    "بائع",
                    "مبرمج",
                    "عالم"
            },
            //***Secretary***//
            {
                    "ميكانيكي",
                    "سكرتير",
                    "مصور",
                    "نادلة"
            },

            //***Surgeon***//
            {
                    "جراح",
                    "ممرض",
                    "عالم اقتصاد",
                    "سياسي"
            },
            //***Teacher***//
            {
                    "بائع الزهور",
                    "كاهن",
                    "خبير في التجميل",
                    "معلم"
            },
            //***Therapist***//
            {
                    "معالج",
                    "احيائي",
                    "جراح",
                    "سمكري"
            },
            //***Translator***//
            {
                    "نظاراتي",
                    "عامل نظافة",
                    "مترجم",
                    "محامي"
            },
            //***Undertaker***//
            {
                    "كهربائي",
                    "متعهد",
                    "طيار",
                    "مقاول"
            },

            //***Writer***//
            {
                    "كاتب",
                    "صائغ",
                    "صياد",
                    "سائق حافلة"
            },

            //***Waitress***//
            {
                    "رئيس",
                    "مدرب",
                    "نادلة",
                    "امين مكتبة"
            },


            //***Waiter***//

            {
                    "معلم",
                    "نادل",
                    "معالج",
                    "رسام"



            },

            //***Veterinarian***//

            {
                    "مهندس معماري",
                    "جزار",
                    "طبيب اسنان",
                    "طبيب بيطري"



            },

            //***Saleswoman***//

            {
                    "قاضي",
                    "بائعة",
                    "بناء",
                    "رجل اعمال"



            },

            //***Bus driver***//

            {
                    "سائق حافلة",
                    "طبيب نفسي",
                    "شرطي",
                    "مهندس"



            },

            //***Author***//
            {
                    "مترجم",
                    "سمكري",
                    "بائعة",
                    "مؤلف"


            },

            //***Baker***//

            {
                    "رجل اطفاء",
                    "خباز",
                    "موظف استقبال",
                    "لحام"



            },

            //***Biologist***//

            {
                    "احيائي",
                    "نظاراتي",
                    "مطبعي",
                    "دهان"

            },

            //***Cook***//

            {
                    "نجار",
                    "طباخ",
                    "معالج",
                    "اسكافي"

            },

            //***Fireman***//

            {
                    "رجل اطفاء",
                    "مهندس",
                    "محرر",
                    "فلاح"



            },

            //***Florist***//

            {
                    "خباز",
                    "طباخ",
                    "مطبعى",
                    "بائع الزهور"



            },

            //***Gardener***//

            {
                    "بائعة",
                    "بستاني",
                    "محاسب",
                    "خبير في علم الحيوانات"



            },

            //***Journalist***//

            {
                    "ممرض",
                    "موظف استقبال",
                    "صحفي",
                    "رئيس"



            },

            //***Taxi Driver***//

            {
                    "سائق اجرة",
                    "عامل نظافة",
                    "ساعاتي",
                    "قاضي"



            },

            //***Zoologist***//

            {
                    "خبير في علم الحيوانات",
                    "موظف",
                    "مقاول",
                    "صحفي"
            },

            //***Librarian***//

            {
                    "امين مكتبة",
                    "بستاني",
                    "نجار",
                    "ميكانيكي"



            },

            //***Model***//

            {
                    "سائق اجرة",
                    "استاذ",
                    "عارض ازياء",
                    "مبرمج"



            },

            //***Postman***//

            {
                    "مهندس",
                    "ساعي البريد",
                    "موظف بنكي",
                    "عارض ازياء"

            },

            //***Scientist***//

            {
                    "عالم",
                    "محامي",
                    "بائع",
                    "ممثل"

            },
            //***Soldier***//

            {
                    "عالم اقتصاد",
                    "جندي",
                    "نادلة",
                    "معالج"

            },
            //***Cleaner***//

            {
                    "متعهد",
                    "جزار",
                    "مصمم",
                    "عامل نظافة"

            },
            //***Policeman***//

            {
                    "شرطي",
                    "خبير في التجميل",
                    "رجل اعمال",
                    "حلاق"

            },
            //***Tailor***//

            {
                    "احيائي",
                    "معلم",
                    "خياط",
                    "عالم"

            },
            //***Technician***//

            {
                    "حرفي",
                    "تقني",
                    "شاعر",
                    "شرطي"

            },

            //***Welder***//

            {
                    "لحام",
                    "كاهن",
                    "مطبعي",
                    "ساعاتي"

            },
            //***Printer***//

            {
                    "طباخ",
                    "مطبعي",
                    "لحام",
                    "صحفي"

            },
            //***Watchmaker***//

            {
                    "ساعاتي",
                    "سياسي",
                    "قس",
                    "جندي"

            },
            //***Shoemaker***//

            {
                    "مغني",
                    "طيار",
                    "صيدلي",
                    "اسكافي"

            },
            //***Priest***//

            {
                    "مطور",
                    "محاسب",
                    "كاهن",
                    "فنان"

            },
            //***Poet***//

            {
                    "نادل",
                    "شاعر",
                    "بناء",
                    "سمكري"

            },
            //***Craftsman***//

            {
                    "خياط",
                    "تقني",
                    "ساعي بريد",
                    "حرفي"

            },
            //***Beautician***//

            {
                    "خبير في التجميل",
                    "مؤلف",
                    "اسكافي",
                    "كاتب"

            },
            //***Pastor***//

            {
                    "طبيب",
                    "قس",
                    "مصور",
                    "دهان"

            },
            //***Dealer***//

            {
                    "تاجر",
                    "خباز",
                    "قاضي",
                    "معالج"

            },
            //***Astronaut***//

            {
                    "رجل فضاء",
                    "سباح",
                    "عالم اقتصاد",
                    "مبرمج"

            }




    };



    // Arabic answer for each title, in the same order as titles
    private String[] words = {"محاسب",
        "ممثل",
        "ممثلة",
        "مهندس معماري",
        "فنان",
        "محامي",
        "موظف بنك",
        "نادل",
        "حلاق",
        "محاسب",
        "بناء",
        "رجل اعمال",
        "جزار",
        "نجار",
        "امين الصندوق",
        "رئيس",
        "مدرب",
        "طبيب اسنان",
        "مصمم",
        "مطور",
        "طبيب",
        "عالم اقتصاد",
        "محرر",
        "كهربائي",
        "مهندس",
        "فلاح",
        "مخرج",
        "صياد",
        "صائغ",
        "قاضي",
        "محامي",
        "ميكانيكي",
        "مغني",
        "اخصائي تغذية",
        "ممرض",
        "نظاراتي",
        "دهان",
        "صيدلي",
        "مصور فوتوغرافي",
        "طبيب معالج",
        "طيار",
        "سمكري",
        "ضابط شرطة",
        "سياسي",
        "استاذ",
        "مبرمج",
        "طبيب نفسي",
        "موظف استقبال",
        "بائع",
        "سكرتير",
        "جراح",
        "معلم",
        "معالج",
        "مترجم",
        "متعهد",
        "كاتب",
        "نادلة",
        "نادل",
        "طبيب بيطري",
        "بائعة",
        "سائق حافلة",
        "مؤلف",
        "خباز",
        "احيائي",
        "طباخ",
        "رجل اطفاء",
        "بائع الزهور",
        "بستاني",
        "صحفي",
        "سائق اجرة",
        "خبير في علم الحيوانات",
        "امين مكتبة",
        "عارض ازياء",
        "ساعي البريد",
        "عالم",
        "جندي",
        "عامل نظافة",
        "شرطي",
        "خياط",
        "تقني",
        "لحام",
        "مطبعي",
        "ساعاتي",
        "اسكافي",
        "كاهن",
        "شاعر",
        "حرفي",
        "خبير في التجميل",
        "قس",
        "تاجر",
        "رجل فضاء"



    };

    /**
     * Returns the prompt at position i with no range check of its own. If i is negative or 91 or
     * more, Java throws ArrayIndexOutOfBoundsException instead of returning null or a default. For
     * example, getTitle(0) returns the sentence containing 'Accountant', and getTitle(90) returns
     * the one containing 'Astronaut'.
     */
    public String getTitle(int i) {
        // The returned value is the String reference stored in the array, not a copy. Java Strings
        // are immutable, so a caller cannot change the stored prompt through it. Because titles is
        // public, though, the array slot itself can be reassigned from outside.
        String title_name = titles[i];
        // Nothing is trimmed or reformatted, so any spacing inside the stored prompt reaches the
        // caller unchanged.
        return title_name;
    }

    /**
     * Returns column 0 of row i in keywords. Every row holds exactly four strings, so columns 0 to
     * 3 exist for any valid i. The Artist row ends with a trailing comma, which Java ignores, so
     * it adds no fifth element. The column that holds the answer differs from row to row. For i =
     * 2 (the Actress prompt), column 0 equals getWord(2), but for i = 0 (Accountant), column 0 is
     * a distractor.
     */
    public String getFirstKeyword(int i) {
        // Java resolves keywords[i] before applying the [0], so an out-of-range i throws
        // ArrayIndexOutOfBoundsException on the row lookup before any column is read.
        String keyword_one = keywords[i][0];
        // The choices come back in the fixed order written in the data. Nothing here shuffles
        // them, so the same index always yields the same arrangement.
        return keyword_one;
    }

    /**
     * Returns column 1 of row i. For i = 0 (Accountant) and i = 1 (Actor), this column holds the
     * string equal to getWord(i). So for those rows the second choice is the answer, while the
     * other three getters return distractors.
     */
    public String getSecondKeyword(int i) {
        // Uses the same row lookup as the other choice getters. Only the fixed column index
        // differs, so all four share the same valid range of 0 to 90 for i.
        String keyword_two = keywords[i][1];
        // The returned value is the stored reference. The choice and the answer for the same row
        // are separate literals in the source, so compare them with equals rather than ==.
        return keyword_two;
    }

    /**
     * Returns column 2 of row i. For i = 3 (Architect), this column holds the multi-word answer
     * that equals getWord(3). Some choices contain a space, so splitting or trimming them on
     * whitespace would change the text that is compared.
     */
    public String getThirdKeyword(int i) {
        // The column index is a constant, so a valid i can never push this lookup past the four
        // entries that each row holds.
        String keyword_three = keywords[i][2];
        // Returned unchanged, like every getter in the class.
        return keyword_three;
    }

    /**
     * Returns column 3, the last column of row i. For i = 5 (Attorney), this column holds the
     * string equal to getWord(5). Together, the four getters cover columns 0 to 3 and so expose
     * the whole row, but none of them marks which column is the answer. That can only be found by
     * comparing each choice with getWord(i).
     */
    public String getFourthKeyword(int i) {
        // Index 3 is the highest valid column, because each row holds exactly four strings.
        // Raising the constant would throw ArrayIndexOutOfBoundsException for every row.
        String keyword_four = keywords[i][3];
        // After this call, a caller that has read all four getters holds the complete choice set
        // for row i.
        return keyword_four;
    }

    /**
     * Returns the expected answer for index i, which is matched by content against one of the four
     * choices of the same row. Different indices can share an answer string. words[0] and words[9]
     * (Accountant and Bookkeeper) hold equal text, as do words[7] and words[57] (Bartender and
     * waiter). So an answer string alone does not identify the index it came from. Only the index
     * links a prompt to its answer.
     */
    public String getWord(int i) {

        // The answer is fetched by position, not found by searching the choices. If the order of
        // words drifts from the order of titles, this still returns a string, just one belonging
        // to a different prompt.
        String wod = words[i];

        // The same range rule as the other getters applies here: indices 0 to 90 return a value,
        // and any other index throws before this line is reached.
        return wod;
    }

}

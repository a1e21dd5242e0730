/*
 * Shows a four-page swipeable tutorial. onCreate attaches a SectionsPagerAdapter to the ViewPager.
 * The adapter builds one InstructionHeaderFragment per page and passes it the 1-based page number
 * through its arguments bundle. Each fragment reads that number in onCreateView to choose its
 * heading and text, and its close button finishes the hosting activity from any page. getCount,
 * getPageTitle and the fragment's switch all assume four pages, so changing the page count means
 * changing all three.
 */
package com.mv.insultator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class Tutorial extends FragmentActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    ViewPager mViewPager;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tut_screen);

        // Create the adapter that will return a fragment for each of the four
        // tutorial pages.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // Once the adapter is set, the pager asks it for fragments as the user swipes, so no page
        // is built here.
        mViewPager.setAdapter(mSectionsPagerAdapter);


    }
    

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter registers the fragments it creates with this manager and reuses
         * them, so getItem is not called again for a page that already exists.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return an InstructionHeaderFragment (defined as a static inner class
            // below) with the page number as its lone argument.
            Fragment fragment = new InstructionHeaderFragment();
            Bundle args = new Bundle();
            // position is 0-based and the fragment's switch is 1-based, so page 0 is stored as 1
            // and reaches case 1.
            args.putInt(InstructionHeaderFragment.ARG_SECTION_NUMBER, position + 1);
            // The page number travels in the arguments rather than through a constructor, so a
            // fragment the system recreates with the no-argument constructor still knows its page.
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Must match the number of cases in InstructionHeaderFragment.onCreateView.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the 0-based position. Any position outside 0–3 falls through to null.
            switch (position) {
                case 0:
                    return "Step 1";
                case 1:
                    return "Step 2";
                case 2:
                    return "Step 3";
                case 3:
                    return "Altre info";
            }
            return null;
        }
    }

    /**
     * A fragment containing a simple view.
     */
    public static class InstructionHeaderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        public static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The framework needs this public no-argument constructor to re-instantiate the fragment,
         * for example after a configuration change.
         */
        public InstructionHeaderFragment() {}

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(R.layout.fragment_tut_screen, container, false);
            TextView Instruction = (TextView) rootView.findViewById(R.id.Instruction);

            Button btnChiudi = (Button) rootView.findViewById (R.id.button1);
            btnChiudi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity returns the hosting Tutorial, so the button closes the whole
                    // tutorial rather than the current page.
                    Activity activity= getActivity();
                    activity.finish();
                }
            });

            TextView InstructionHead= (TextView) rootView.findViewById(R.id.InstructionHead);

            // The number is the one stored in getItem. A value outside 1–4 matches no case and
            // leaves both text views as the layout defines them.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    InstructionHead.setText("ISTRUZIONI 1 di 3");
                    Instruction.setText("Benvenuto su Insultator TESTA DI CAZZO, l'app che si occupera' di generare insulti ad hoc per te visto che non sei capace neanche comporre una frase di senso compiuto. \n\n" +
                            "Nel caso tu fossi rincoglionito ti elenco i passi che devi compiere per usare l'app:\n\n" +
                            " 1 - Decidi se generare un insulto personalizzato per un tuo amico, immettendo il nome, o generando un insulto generico per tutti senza indicare nessun nome");
                    break;
                case 2:
                    InstructionHead.setText("ISTRUZIONI 2 di 3");
                    Instruction.setText("2 - Premi il pulsante Insulta per procedere con la generazione dell'insulto");
                    break;
                case 3:
                    InstructionHead.setText("ISTRUZIONI 3 di 3");
                    Instruction.setText(" 3 - Divertiti a leggere ed ascoltare (con il riproduttore vocale) gli insulti esilaranti, con la possibilita' di condividere con gli amici l'audio,il post-it, o semplicemente la frase");
                    break;
                // The fourth page, reached from position 3, lists further features instead of a
                // numbered step.
                case 4:
                    InstructionHead.setText("INFORMAZIONI");
                    Instruction.setText("- Avrai la possibilita' di personalizzare i tuoi insulti aggiungendone di nuovi andando in 'Impostazioni' > 'Personalizza insulti' > 'Nuovo' \n\n" +
                            "- Potrai mantenere aggiornato l'elenco degli insulti scaricandoli direttamente dalla sezione 'Elenco insulti on-line\n\n" +
                            "- Sempre in quest'ultima sezione potrai aggiungere insulti che vedranno tutti gli utenti (previa registrazione)\n\n" +
                            "- Se l'app ti è piaciuta lascia un commento positivo o clicca sui banner pubblicitari\n\n" +
                            "- Per altre informazioni vai su 'About'>'About'\n\n" +
                            "- Se non ti è piaciuta l'app, beh puoi andare a fare in culo!");
                    break;
            }
            return rootView;
        }
    }






    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the tutorial. Every other item goes to the superclass.
        int id = item.getItemId();

        switch(id)
        {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

}

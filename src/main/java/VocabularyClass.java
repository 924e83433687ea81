import java.util.ArrayList;

public class VocabularyClass
{

    private String word, definition, partSpeech;
    private ArrayList<VocabularyClass> list = new ArrayList<VocabularyClass>();
    private String notes;

    /**
     * partSpeech stays null here, which toString reads as no part of speech to print
     */
    public VocabularyClass(String w, String d)
    {
        word = w;
        definition = d;
        notes = "";
    }

    public VocabularyClass(String w, String d, String p)
    {
        word = w;
        definition = d;
        partSpeech = p;
        notes = "";
    }

    public String getword()
    {
        return word;
    }

    public String getde()
    {
        if (anyNotes() != -1) 
        {
            int index = this.anyNotes();
            // only the text before the first '%' is kept, e.g. "big%slang" gives "big" and notes
            // "slang"
            return definition.substring(0, index);
        } 
        else 
        {
            return definition;
        }
    }

    public String getpa()
    {
        return partSpeech;
    }

    public void add(VocabularyClass a)
    {
        list.add(a);
    }

    public VocabularyClass get (int a)
    {
        return list.get(a);
    }

    public void remove(int a)
    {
        list.remove(a);
    }

    /**
     * hands back the list itself, so changes made to it change this object
     */
    public ArrayList<VocabularyClass> get()
    {
        return list;
    }

    // notes follow a '%' in the definition
    public int anyNotes()
    {
        return definition.indexOf('%');
    }

    public void setNotes(int index)
    {
        // index is taken as the '%' position, so everything after it becomes the notes
        notes = definition.substring(index+1);
    }

    public String gNotes()
    {
        return notes;
    }

    public String toString()
    {
        if (this.anyNotes() != -1) //if theres notes:
        {
            // notes are only filled in here, so gNotes() returns "" until toString or setNotes has
            // run
            this.setNotes(this.anyNotes());
            if (partSpeech != null) //if you need part of speech
            {
                return word + ": " + partSpeech + ".\n\t\t" + getde() + "\n\tNotes: " + notes;
            } 
            else //if no part of speech needed 
            {
                return word + ": " + getde() + "\n\tNotes: " + notes;
            }
        } 
        else //if no notes
        {
            if(partSpeech != null) { //if you need part of speech
                return word + ": " + partSpeech + ".\n\t\t" + definition;
            } 
            else //if no part of speech needed
            {
                return word + ": " + definition;
            }
        }
    }
}

"""Proposes android:id values for bound (binding_N) views whose id the code compares or looks up
(click handlers switch on getId()). Writes /tmp/layouts/extra_ids.json: {layout: {slot: id}}."""
import re,os,subprocess,sys,collections,json
sys.path.insert(0,os.path.dirname(os.path.abspath(__file__)))
from parse import mapper_pairs, class_file, strip_comments, parse
from slots import slotinfo
from idcheck_lib import ids_of
os.chdir('/work/main/src/main/java')
RES='/work/main/src/main/res/layout'
pairs=dict(mapper_pairs())
b2l={}
for l,c in pairs.items():
    b2l.setdefault(c,set()).add(l)
    f=class_file(c)
    if f:
        m=re.search(r'class\s+\w+\s+extends\s+([\w.]+)',open(f).read())
        if m: b2l.setdefault(m.group(1).split('.')[-1],set()).add(l)
WEAKCLICK=set()
MANUAL_LAYOUTS={'APartnerJobViewModel.java':{'activity_apartner_job_form'},'BackgroundAuthViewModel.java':{'activity_background_authorization_document'}}
def incl(l,acc):
    if l in acc: return
    acc.add(l)
    for x in re.findall(r'layout="@layout/(\w+)"',open(os.path.join(RES,l+'.xml')).read()): incl(x,acc)
EDIT={'EditText','FontRegularEditText','FontMediumEditText','MaskedEditText','CustomEditText'}
RADIO={'RadioButton','AppCompatRadioButton'}
CHECK={'CheckBox','AppCompatCheckBox','FontMediumCheckBox'}
GROUP={'RelativeLayout','LinearLayout','ConstraintLayout','CardView','FrameLayout'}
BUTTON={'Button','FontRegularButton','FontMediumButton'}
IMAGE={'ImageView','ImageButton'}
TEXT={'TextView','FontRegularText','FontMediumText','FontBoldText','FontLightText','SFProText','AppCompatTextView','MyraidFontLightText','CircularTextView','TextClock'}
SWITCH={'SwitchCompat'}
def allowed(idn, codetype):
    low=idn.lower()
    if codetype:
        ct=codetype.split('.')[-1]
        if ct in ('EditText',): return EDIT
        if ct in ('RadioButton',): return RADIO
        if ct in ('CheckBox','CompoundButton'): return CHECK|RADIO|SWITCH
        if ct in ('TextView',): return TEXT|BUTTON|EDIT
        if ct in ('Button',): return BUTTON
        if ct in ('ImageView',): return IMAGE
        if ct in ('ImageButton',): return {'ImageButton'}
        if ct in ('RelativeLayout',): return {'RelativeLayout'}
        if ct in ('LinearLayout',): return {'LinearLayout'}
        if ct in ('SwitchCompat',): return SWITCH
    if re.search(r'(et|edittext)$',low) or low.endswith('edittext'): return EDIT
    if low.endswith('rb') or re.search(r'account2?type\d',low): return RADIO
    if low.endswith('cb') or 'checkbox' in low or 'selected' in low or low.startswith('shippingsame') or low=='havemiddlename': return CHECK
    if low.startswith('switch'): return SWITCH|CHECK|BUTTON
    if low.endswith('layout') or low.startswith('rl') or low.endswith('module') or low.endswith('menu') or low=='profilesettings': return GROUP
    if low.endswith(('icon','image','camera')) or low.startswith('ic') or low=='addimage' or 'icon_' in low: return IMAGE|BUTTON
    if low.endswith(('tv','heading','textview','text')): return TEXT|BUTTON
    return None  # any clickable
def codetype(t,idn):
    m=re.search(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*findViewById\(\s*R\.id\.%s\s*\)'%idn,t)
    if m: return m.group(1)
    m=re.search(r'\b([A-Z]\w+)\s+\w+\s*=\s*[\w.()]*findViewById\(\s*R\.id\.%s\s*\)'%idn,t)
    if m and m.group(1)!='View': return m.group(1)
    return None
def tokens(s):
    s=re.sub(r'([a-z])([A-Z])',r'\1 \2',s).lower().replace('_',' ')
    return set(re.findall(r'[a-z]+',s))
files=subprocess.run("grep -rlE 'R\\.id\\.' --include=*.java --include=*.kt . | grep -v '^./app/databinding' | grep -v DataBinderMapperImpl",shell=True,capture_output=True,text=True).stdout.split()
assigned=collections.defaultdict(dict)   # layout -> slot -> id
MANUAL={'activity_apartner_job_form': {13:'yesButton',14:'noButton',24:'yesButton2',25:'noButton2',37:'yesButton3',38:'noButton3',
    95:'yesAge',96:'noAge',93:'yesTransport',94:'noTransport',97:'yesEvidence',98:'noEvidence',29:'clearFromDate2',42:'clearFromDate3',
    31:'clearToDate2',44:'clearToDate3',99:'submitButton',9:'resumeSubmittedText',90:'fullTimeCB',91:'partTimeCB',10:'resumeCheckBox',
    # forms helper: slots of the clickable date texts (PartnerJobFormBinding: bindings 17/18, 28/30, 41/43 start/end, 82 availableFrom);
    # yes/no buttons by the binding's alphabetical field order (noAge..noTransport, yesAge..yesTransport)
    82:'availableToWorkEditText',17:'fromDateEditText',18:'toDateEditText',28:'fromDateEditText2',30:'toDateEditText2',41:'fromDateEditText3',43:'toDateEditText3'},
    'layout_custom_header_back': {1:'navigationIcon'},
    'fragment_jobs_home': {6:'activeJobsButton', 7:'newOffersButton', 8:'filterJobs', 1:'switchAvailabilityButton'},
    'dialog_request_unavailable': {13:'btn_dialog_ok', 14:'btn_dialog_cancel', 1:'rlSick', 4:'rlVacation', 7:'rlHappyUnhappy', 10:'rlNoTransportation', 8:'cancelbutton'},
    'activity_opportunity_details': {35:'acceptButton', 36:'declineButton'},
    'content_profile_creation': {4:'previousButton', 3:'reviewAndSubmit', 2:'shadowView'},
    'fragment_refer_friend': {12:'send_invitation', 8:'icon_contact', 10:'icon_email', 11:'referralHistory', 1:'referralHistoryTLM', 4:'btnSelectAgency'},
    'activity_profile_settings': {1:'itemImageLayout', 3:'icCamera', 7:'submit'},
    'activity_assignment_details': {37:'editButton'},
    # forms helper: DirectDepositFormBinding colours labels 6-8 by bank1AccType and 15-17 by bank2AccType; 22 is the submit button (2 is the SSN)
    'activity_emp_direct_deposit': {6:'accountType1', 7:'accountType2', 8:'accountType3', 15:'account2Type1', 16:'account2Type2', 17:'account2Type3',
        9:'depositAmountEditText', 18:'depositAmount2EditText', 22:'submitEmpDirectDeposit', 11:'entireCheckBox', 20:'entireCheck2Selected'},
    # forms helper: date buttons by the value BackgroundAuthBinding shows on them (21 dateOfBirth, 6 currentFromDate, 9/11 former 1, 15/17 former 2);
    # middle name edit is bindings[2] (middleName two-way)
    'activity_background_authorization_document': {21:'dateOfBirthButton', 6:'currentFromToDate', 9:'formerAddressFromDate', 11:'formerAddressToDate',
        15:'formerAddress2FromDate', 17:'formerAddress2ToDate', 10:'clearFromDate', 12:'clearToDate', 16:'clearFormer2FromDate', 18:'clearFormer2ToDate',
        28:'submit', 27:'click', 3:'haveMiddleName', 2:'middleNameEdittext'},
    'fragment_contact_address_info': {1:'profileImage', 2:'cameraImage', 7:'emailVerifyTV', 9:'phoneVerifyTV', 10:'phoneEditText', 3:'emailEditText'},
    'fragment_address_info': {8:'refreshLatLong'},
    'fragment_filter_jobs': {1:'filterButton'},
    'jobs_filter': {3:'startDate', 5:'save_filter'},
    'activity_applicant_statement': {1:'hereByET', 11:'submitButton'},  # forms helper: fourthButton (objects[1]) pairs with hereByTV; tenthButton (objects[11]) sorts between signatureHereBy and termET
    'activity_w4_2020_forms': {3:'childrenUnder17ET'},
    'activity_review_submit': {2:'submit'},
    'fragment_uploads': {4:'submit', 2:'addNewCertificate', 3:'addNewUploadText'},
    'dialog_assignment_feedback': {14:'submitFeedback', 1:'feedback_good', 4:'feedback_bad', 7:'feedback_yes', 10:'feedback_no'},
    # SettingFragmentBindingImpl: fields in the alphabetical order of the ids, slots in document order (settings helper)
    'fragment_settings': {1:'btn_provideFeedback', 2:'btn_pushNotification', 3:'btn_changeLanguage', 4:'languageEnglishButton', 5:'languageSpanishButton', 6:'profileSettings', 7:'btn_changeEmail', 8:'btn_changeMobile', 9:'btn_changePassword', 10:'btn_changeQueAns', 11:'btn_privacyPolicy', 12:'btn_terms', 13:'btn_disclosure', 14:'btn_deleteAccount'}}
for l,d in MANUAL.items(): assigned[l].update(d)
_base={}
def base_ids(l):
    # ids a layout has without the ids this script adds: the binding's sViewsWithIds for mapped
    # layouts (hand-written ones: activity_login, activity_chat_temp, plain dialogs: their XML)
    if l not in _base:
        c=pairs.get(l)
        f=class_file(c) if c else None
        if f:
            i=parse(f)
            _base[l]=set(i['ids'].values())
        else:
            _base[l]=ids_of(l)
    return _base[l]
def have_ids(allL):
    h=set()
    for l in allL:
        h|=base_ids(l)
        h|=set(assigned[l].values())
    return h
report=[]
slotcache={}
def slots(l):
    if l not in slotcache: slotcache[l]=slotinfo(l)
    return slotcache[l]
for f in sorted(files):
    t=strip_comments(open(f).read())
    lays=set(re.findall(r'R\.layout\.(\w+)',t))
    for m in re.findall(r'\b(\w+Binding\w*)\b',t):
        lays|=b2l.get(m,set())
    lays|=MANUAL_LAYOUTS.get(os.path.basename(f),set())
    lays={l for l in lays if os.path.exists(os.path.join(RES,l+'.xml'))}
    if not lays: continue
    allL=set()
    for l in lays: incl(l,allL)
    clicked=set(re.findall(r'(?:case\s+|==\s*)(?:com\.dortato\.sasr\.)?R\.id\.(\w+)',t))
    used=clicked|set(re.findall(r'(?:findViewById|\.q|\.replace|\.add|\.b|\.s|\.r)\(\s*(?:com\.dortato\.sasr\.)?R\.id\.(\w+)',t))
    miss=sorted(used-have_ids(allL)-{'snackbar_action','design_bottom_sheet','rootLayout'})
    miss=[x for x in miss if not x.startswith('navigation_')]
    cands=[]
    for x in miss:
        ct=codetype(t,x)
        hard=allowed(x,ct) if ct else None
        pref=allowed(x,None)
        isclick=x in clicked
        near=set()
        for mm in re.finditer(r'R\.id\.%s\b'%x,t):
            seg=t[mm.end():mm.end()+300]
            cut=seg.find('R.id.')
            if cut>=0: seg=seg[:cut]
            near|=set(re.findall(r'[bB]inding\w*\.(\w+)',seg))
        for l in sorted(allL):
            if l not in pairs: continue
            for k,c,idn,fn,inc,ck in slots(l):
                if k==0 or idn or inc: continue
                c=c.split('.')[-1]
                if hard is not None and c not in hard: continue
                if not isclick and hard is None and (pref is None or c not in pref): continue
                if isclick and not ck and l not in WEAKCLICK and any(r[5] for r in slots(l) if r[0] and not r[2] and not r[4]) and not (fn and fn in near and l in lays): continue
                if isclick and not ck and (pref is None or c not in pref) and not (fn and fn in near): continue
                if pref is not None and c not in pref and pref in (EDIT, RADIO, CHECK) and not (fn and fn in near): continue
                if c not in BUTTON|IMAGE|TEXT|GROUP|CHECK|RADIO|SWITCH|EDIT: continue
                sc=0
                if ck: sc+=5
                if pref is not None and c in pref: sc+=4
                sc+=3*len(tokens(x)&tokens(fn or ''))
                if fn and fn in near and l in lays: sc+=30
                if x=='navigationIcon': sc+=(20 if l=='layout_custom_header_back' and k==1 else -100)
                if l in lays: sc+=1
                cands.append((sc,x,l,k,c,fn,ct))
    cands.sort(key=lambda r:(-r[0],r[1],r[2],r[3]))
    done=set()
    for sc,x,l,k,c,fn,ct in cands:
        if x in done or k in assigned[l] or sc<0: continue
        assigned[l][k]=x; done.add(x)
        report.append((os.path.basename(f),x,ct,(sc,l,k,c,fn)))
    for x in miss:
        if x not in done: report.append((os.path.basename(f),x,codetype(t,x),None))
for r in report: print(r)
json.dump({l:{str(k):v for k,v in d.items()} for l,d in assigned.items() if d},open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'extra_ids.json'),'w'),indent=1,sort_keys=True)
